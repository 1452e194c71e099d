package app.city;

/**
 * Lop luu tru thong tin the.
 */
public class CardState {
   public int cardId;
   public String text;
   public int value;
   public int cost;
   public int target;
   public String label;
   public int flags;

   /**
    * Gan tham so.
    *
    * @param id    ID.
    * @param text  Noi dung.
    * @param value Gia tri.
    * @param cost  Gia mua.
    * @param target Muc tieu.
    * @param label  Nhan.
    * @param flags Co.
    */
   public void assign(int id, String text, int value, int cost, int target, String label, int flags) {
      // Overwrites all seven fields at once with no checks. Earlier values are not kept.
      cardId = id;
      this.text = text;
      this.value = value;
      this.cost = cost;
      this.target = target;
      this.label = label;
      this.flags = flags;
   }
}
