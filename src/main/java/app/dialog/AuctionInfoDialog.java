/*
 * Shows, for one board area, what each of up to four prisoners offers, as a title row, four
 * name/value rows between two dividers, and an OK button. layoutFrame and buildContent fill the
 * frame and table inherited from BaseDialog. showBids writes into the labels that buildContent
 * creates, so it can only run after buildContent. showBids then makes the dialog visible. OK
 * deactivates the game panel, hides the board overlay and hides the dialog.
 */
package app.dialog;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import app.ui.ActionButton;
import app.ui.BaseDialog;
import app.nav.ScreenId;
import app.util.Layout;
import app.assets.Assets;
import app.assets.GameConfig;
import app.city.Prisoner;
import game.board.GameBoard;

public class AuctionInfoDialog extends BaseDialog {
    private Label titleLabel;
    private Label nameLabel1, nameLabel2, nameLabel3, nameLabel4;
    private Label valueLabel1, valueLabel2, valueLabel3, valueLabel4;
    /**
     * Used twice: showBids reads area names through it, and OK uses it to dismiss the panel and
     * overlay.
     */
    private GameBoard game;

    public AuctionInfoDialog(ScreenId returnScreen, GameBoard game) {
        super(returnScreen);
        this.game = game;
    }

    @Override
    protected void layoutFrame() {
        int width = Layout.scale(500);
        int height = Layout.scale(288);
        int border = Layout.scale(3);
        createFrame(width, height, border);
    }

    @Override
    protected void buildContent() {
        Label.LabelStyle labelStyle = new Label.LabelStyle(Assets.dialogFont, Color.WHITE);
        // The title uses the dialog font; all eight row labels share this info-font style.
        Label.LabelStyle labelStyleR = new Label.LabelStyle(Assets.infoFont, Color.WHITE);

        titleLabel = new Label("", labelStyle);

        Image divider1 = new Image(new TextureRegionDrawable(Assets.rectTint).tint(GameConfig.colorOverlay));
        Image divider2 = new Image(new TextureRegionDrawable(Assets.rectTint).tint(GameConfig.colorOverlay));

        // The labels are not reset on close, so they keep their text until the next showBids
        // overwrites every one of them.
        ActionButton okButton = new ActionButton(Assets.btnOk) {
            @Override
            public void onClick() {
                game.getGame().getPanel().setActive(false);
                game.hideOverlay();
                AuctionInfoDialog.this.setVisible(false);
            }
        };

        nameLabel1 = new Label("-", labelStyleR);
        nameLabel2 = new Label("-", labelStyleR);
        nameLabel3 = new Label("-", labelStyleR);
        nameLabel4 = new Label("-", labelStyleR);

        // Values are right-aligned and yellow, so amounts of different lengths line up against the
        // right edge of the value column.
        valueLabel1 = new Label("-", labelStyleR); valueLabel1.setAlignment(Align.right); valueLabel1.setColor(Color.YELLOW);
        valueLabel2 = new Label("-", labelStyleR); valueLabel2.setAlignment(Align.right); valueLabel2.setColor(Color.YELLOW);
        valueLabel3 = new Label("-", labelStyleR); valueLabel3.setAlignment(Align.right); valueLabel3.setColor(Color.YELLOW);
        valueLabel4 = new Label("-", labelStyleR); valueLabel4.setAlignment(Align.right); valueLabel4.setColor(Color.YELLOW);

        // The dividers are given labelCol + valueCol (460 scaled units), so they span exactly the
        // two columns the rows use.
        int labelCol = Layout.scale(320);
        int valueCol = Layout.scale(140);
        int rowHeight = Layout.scale(32);

        // Title row, spans all cols
        table.row().height(Layout.scale(54));
        table.add(titleLabel).colspan(5);

        // top divider, spans all cols
        table.row().height(Layout.scale(1));
        table.add(divider1).colspan(5).width(labelCol + valueCol);

        // row 1, with extra margin above
        table.row().height(rowHeight).padTop(Layout.scale(4));
        table.add(nameLabel1).width(labelCol);
        table.add(valueLabel1).width(valueCol);

        // row 2
        table.row().height(rowHeight);
        table.add(nameLabel2).width(labelCol);
        table.add(valueLabel2).width(valueCol);

        // row 3
        table.row().height(rowHeight);
        table.add(nameLabel3).width(labelCol);
        table.add(valueLabel3).width(valueCol);

        // row 4, with extra margin below
        table.row().height(rowHeight).padBottom(Layout.scale(4));
        table.add(nameLabel4).width(labelCol);
        table.add(valueLabel4).width(valueCol);

        // bottom divider
        table.row().height(Layout.scale(1));
        table.add(divider2).colspan(5).width(labelCol + valueCol);

        // OK button, spans all cols
        table.row().height(Layout.scale(96));
        table.add(okButton).colspan(5);
    }

    public void showBids(Prisoner prisoner1, Prisoner prisoner2, Prisoner prisoner3, Prisoner prisoner4, int area) {
        // area indexes the array from getAreaNames, so it must be a valid index into it. The area
        // name is passed as the argument to the bundle's title format.
        titleLabel.setText(Assets.textBundle.format("dialog.auction.info", game.getCardManager().getAreaNames()[area]));

        // All four slots follow the same rule. A null prisoner shows "-" in both labels. Otherwise
        // the row shows the caption and timeFor(area): a negative result shows the skip text, zero
        // shows the wait text, and a positive result shows it after "$", so 250 becomes "$250".
        if (prisoner1 != null) {
            nameLabel1.setText(prisoner1.caption);
            long value1 = prisoner1.timeFor(area);
            if (value1 < 0)
                valueLabel1.setText(Assets.textBundle.get("dialog.auction.info.skip"));
            else if (value1 == 0)
                valueLabel1.setText(Assets.textBundle.get("dialog.auction.info.wait"));
            else
                valueLabel1.setText("$" + value1);
        } else {
            // Resetting to "-" is needed because the labels still hold the previous call's text.
            nameLabel1.setText("-");
            valueLabel1.setText("-");
        }

        if (prisoner2 != null) {
            nameLabel2.setText(prisoner2.caption);
            long value2 = prisoner2.timeFor(area);
            if (value2 < 0)
                valueLabel2.setText(Assets.textBundle.get("dialog.auction.info.skip"));
            else if (value2 == 0)
                valueLabel2.setText(Assets.textBundle.get("dialog.auction.info.wait"));
            else
                valueLabel2.setText("$" + value2);
        } else {
            nameLabel2.setText("-");
            valueLabel2.setText("-");
        }

        if (prisoner3 != null) {
            nameLabel3.setText(prisoner3.caption);
            long value3 = prisoner3.timeFor(area);
            if (value3 < 0)
                valueLabel3.setText(Assets.textBundle.get("dialog.auction.info.skip"));
            else if (value3 == 0)
                valueLabel3.setText(Assets.textBundle.get("dialog.auction.info.wait"));
            else
                valueLabel3.setText("$" + value3);
        } else {
            nameLabel3.setText("-");
            valueLabel3.setText("-");
        }

        if (prisoner4 != null) {
            nameLabel4.setText(prisoner4.caption);
            long value4 = prisoner4.timeFor(area);
            if (value4 < 0)
                valueLabel4.setText(Assets.textBundle.get("dialog.auction.info.skip"));
            else if (value4 == 0)
                valueLabel4.setText(Assets.textBundle.get("dialog.auction.info.wait"));
            else
                valueLabel4.setText("$" + value4);
        } else {
            nameLabel4.setText("-");
            valueLabel4.setText("-");
        }

        // Shown only after all rows are written, so the dialog never appears with stale values.
        setVisible(true);
    }
}
