/*
 * Shows the price and fee schedule of one board property. It has a title, six rows pairing buying
 * cost with fee for the bare lot, one to four houses and a hotel, and an OK button. buildContent
 * creates the value labels empty and keeps them in fields. showProperty later fills them for a
 * given index from the GameBoard's card manager and game state, then shows the dialog, so it
 * depends on buildContent having run first. Instead of setupFrame, this dialog draws its own red
 * border and blue fill, each below a 50-unit spacer that the content table repeats.
 */
package app.dialog;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import ui.BaseDialog;
import ui.ActionButton;
import core.ScreenId;
import app.assets.Assets;
import app.assets.GameConfig;
import game.board.GameBoard;
import util.Layout;

public class PropertyDialog extends BaseDialog {
    /**
     * Labels written by showProperty. The price ones hold buying costs for levels 0 to 5, and the
     * fee ones hold fees for the same levels.
     */
    private Label infoLabel, priceLabel, house1PriceLabel, house2PriceLabel, house3PriceLabel, house4PriceLabel, hotelPriceLabel,
            feeLabel, house1FeeLabel, house2FeeLabel, house3FeeLabel, house4FeeLabel, hotelFeeLabel;

    /**
     * Board that supplies property names, prices and fees, and whose dialog-open flag and overlay
     * are cleared on OK.
     */
    private GameBoard propertyState;

    public PropertyDialog(ScreenId screenId, GameBoard propertyState) {
        super(screenId);

        this.propertyState = propertyState;
    }

    @Override
    protected void setDialogSize() {
        int dialogW = Layout.scale(646);
        int dialogH = Layout.scale(356);
        int dialogStroke = Layout.scale(3);
        // Height of an empty cell placed above both the border and the fill. It pushes the frame
        // down by 50 units, and buildContent starts with a spacer of the same height so the text
        // lands inside the frame.
        int dialogPadding = Layout.scale(50);

        // The red image is sized one stroke larger on every side than the blue one drawn over it,
        // so a red rim shows. Before scaling it is 646 + 2×3 = 652 wide and 356 + 2×3 = 362 high.
        Image redImg = new Image(new TextureRegionDrawable(Assets.rectTint).tint(GameConfig.colorRed));
        Image blueImg = new Image(new TextureRegionDrawable(Assets.rectTint).tint(GameConfig.colorBlue));

        // Outer border below a top spacer
        borderTable.add().height(dialogPadding);
        borderTable.row();
        borderTable.add(redImg).width(dialogW + dialogStroke * 2).height(dialogH + dialogStroke * 2);

        // Inner fill below the same spacer
        fillTable.add().height(dialogPadding);
        fillTable.row();
        fillTable.add(blueImg).width(dialogW).height(dialogH);
    }

	@Override
    protected void buildContent() {
        Label.LabelStyle dialogFontStyle = new Label.LabelStyle(Assets.dialogFont, Color.WHITE);
        Label.LabelStyle infoFontStyle = new Label.LabelStyle(Assets.infoFont, Color.WHITE);
        // Empty until showProperty puts the property's title into it.
        infoLabel = new Label("", dialogFontStyle);
        Image bottomImage = new Image(new TextureRegionDrawable(Assets.rectTint).tint(GameConfig.colorOverlay));
        Image topImage = new Image(new TextureRegionDrawable(Assets.rectTint).tint(GameConfig.colorOverlay));
        ActionButton okButton = new ActionButton(Assets.btnOk) {
            @Override
            public void onClick() {
                // Clears the game-wide dialog-open flag before hiding the board overlay and the
                // dialog itself.
                propertyState.getGame().getDialogState().setOpen(false);
                propertyState.hideOverlay();
                PropertyDialog.this.setVisible(false);
            }
        };
        priceLabel = new Label("", infoFontStyle);
        priceLabel.setColor(Color.YELLOW);
        priceLabel.setAlignment(Align.right);
        house1PriceLabel = new Label("", infoFontStyle);
        house1PriceLabel.setColor(Color.YELLOW);
        house1PriceLabel.setAlignment(Align.right);
        house2PriceLabel = new Label("", infoFontStyle);
        house2PriceLabel.setColor(Color.YELLOW);
        house2PriceLabel.setAlignment(Align.right);
        house3PriceLabel = new Label("", infoFontStyle);
        house3PriceLabel.setColor(Color.YELLOW);
        house3PriceLabel.setAlignment(Align.right);
        house4PriceLabel = new Label("", infoFontStyle);
        house4PriceLabel.setColor(Color.YELLOW);
        house4PriceLabel.setAlignment(Align.right);
        hotelPriceLabel = new Label("", infoFontStyle);
        hotelPriceLabel.setColor(Color.YELLOW);
        hotelPriceLabel.setAlignment(Align.right);
        feeLabel = new Label("", infoFontStyle);
        feeLabel.setColor(Color.YELLOW);
        feeLabel.setAlignment(Align.right);
        house1FeeLabel = new Label("", infoFontStyle);
        house1FeeLabel.setColor(Color.YELLOW);
        house1FeeLabel.setAlignment(Align.right);
        house2FeeLabel = new Label("", infoFontStyle);
        house2FeeLabel.setColor(Color.YELLOW);
        house2FeeLabel.setAlignment(Align.right);
        house3FeeLabel = new Label("", infoFontStyle);
        house3FeeLabel.setColor(Color.YELLOW);
        house3FeeLabel.setAlignment(Align.right);
        house4FeeLabel = new Label("", infoFontStyle);
        house4FeeLabel.setColor(Color.YELLOW);
        house4FeeLabel.setAlignment(Align.right);
        hotelFeeLabel = new Label("", infoFontStyle);
        hotelFeeLabel.setColor(Color.YELLOW);
        hotelFeeLabel.setAlignment(Align.right);

        // There are five columns: caption, price, spacer w5, fee caption and fee value. Together
        // they are 180 + 80 + 87 + 200 + 74 = 621 units before scaling, which is also the width of
        // both separators.
        int w1 = Layout.scale(180);
        int w2 = Layout.scale(80);
        int w5 = Layout.scale(87);
        int w3 = Layout.scale(200);
        int w4 = Layout.scale(74);
        int h = Layout.scale(32);

        // Empty 50-unit row matching the dialogPadding spacer in setDialogSize, which keeps the
        // content aligned with the shifted frame.
        contentTable.add().height(Layout.scale(50));
        contentTable.row();
        contentTable.row().height(Layout.scale(54));
        contentTable.add(infoLabel).colspan(5);
        contentTable.row().height(Layout.scale(1));
        contentTable.add(topImage).colspan(5).width(w1 + w2 + w5 + w3 + w4);
        // The padTop here and the padBottom on the hotel row leave 4 units between the separators
        // and the schedule rows.
        contentTable.row().height(h).padTop(Layout.scale(4));
        contentTable.add(new Label(Assets.textBundle.get("dialog.property.price"), infoFontStyle)).width(w1);
        contentTable.add(priceLabel).width(w2);
        // Empty cell that separates the price pair from the fee pair.
        contentTable.add().width(w5);
        contentTable.add(new Label(Assets.textBundle.get("dialog.property.fee"), infoFontStyle)).width(w3);
        contentTable.add(feeLabel).width(w4);
        contentTable.row().height(h);
        contentTable.add(new Label(Assets.textBundle.get("dialog.property.house1.price"), infoFontStyle)).width(w1);
        contentTable.add(house1PriceLabel).width(w2);
        contentTable.add().width(w5);
        contentTable.add(new Label(Assets.textBundle.get("dialog.property.house1.fee"), infoFontStyle)).width(w3);
        contentTable.add(house1FeeLabel).width(w4);
        contentTable.row().height(h);
        contentTable.add(new Label(Assets.textBundle.get("dialog.property.house2.price"), infoFontStyle)).width(w1);
        contentTable.add(house2PriceLabel).width(w2);
        contentTable.add().width(w5);
        contentTable.add(new Label(Assets.textBundle.get("dialog.property.house2.fee"), infoFontStyle)).width(w3);
        contentTable.add(house2FeeLabel).width(w4);
        contentTable.row().height(h);
        contentTable.add(new Label(Assets.textBundle.get("dialog.property.house3.price"), infoFontStyle)).width(w1);
        contentTable.add(house3PriceLabel).width(w2);
        contentTable.add().width(w5);
        contentTable.add(new Label(Assets.textBundle.get("dialog.property.house3.fee"), infoFontStyle)).width(w3);
        contentTable.add(house3FeeLabel).width(w4);
        contentTable.row().height(h);
        contentTable.add(new Label(Assets.textBundle.get("dialog.property.house4.price"), infoFontStyle)).width(w1);
        contentTable.add(house4PriceLabel).width(w2);
        contentTable.add().width(w5);
        contentTable.add(new Label(Assets.textBundle.get("dialog.property.house4.fee"), infoFontStyle)).width(w3);
        contentTable.add(house4FeeLabel).width(w4);
        contentTable.row().height(h).padBottom(Layout.scale(4));
        contentTable.add(new Label(Assets.textBundle.get("dialog.property.hotel.price"), infoFontStyle)).width(w1);
        contentTable.add(hotelPriceLabel).width(w2);
        contentTable.add().width(w5);
        contentTable.add(new Label(Assets.textBundle.get("dialog.property.hotel.fee"), infoFontStyle)).width(w3);
        contentTable.add(hotelFeeLabel).width(w4);
        contentTable.row().height(Layout.scale(1));
        contentTable.add(bottomImage).colspan(5).width(w1 + w2 + w5 + w3 + w4);
        contentTable.row().height(Layout.scale(96));
        contentTable.add(okButton).colspan(5);
    }

    /**
     * propertyIndex selects the name from getPropertyNames and is passed to every getPrice and
     * getFee call. The second argument is the level: 0 for the bare lot, 1 to 4 for houses and 5
     * for the hotel, matching the table rows. Each number is prefixed with a dollar sign. For
     * example, if getPrice(index, 2) returned 300, the two-house price label would read "$300".
     */
    public void showProperty(int propertyIndex) {
        // format inserts the property's name into the "dialog.property.info" message from the text
        // bundle.
        infoLabel.setText(Assets.textBundle.format("dialog.property.info", propertyState.getCardManager().getPropertyNames()[propertyIndex]));
        priceLabel.setText("$" + propertyState.getGameState().getPrice(propertyIndex, 0));
        house1PriceLabel.setText("$" + propertyState.getGameState().getPrice(propertyIndex, 1));
        house2PriceLabel.setText("$" + propertyState.getGameState().getPrice(propertyIndex, 2));
        house3PriceLabel.setText("$" + propertyState.getGameState().getPrice(propertyIndex, 3));
        house4PriceLabel.setText("$" + propertyState.getGameState().getPrice(propertyIndex, 4));
        hotelPriceLabel.setText("$" + propertyState.getGameState().getPrice(propertyIndex, 5));
        feeLabel.setText("$" + propertyState.getGameState().getFee(propertyIndex, 0));
        house1FeeLabel.setText("$" + propertyState.getGameState().getFee(propertyIndex, 1));
        house2FeeLabel.setText("$" + propertyState.getGameState().getFee(propertyIndex, 2));
        house3FeeLabel.setText("$" + propertyState.getGameState().getFee(propertyIndex, 3));
        house4FeeLabel.setText("$" + propertyState.getGameState().getFee(propertyIndex, 4));
        hotelFeeLabel.setText("$" + propertyState.getGameState().getFee(propertyIndex, 5));

        // The dialog is made visible only after every label is written, so the first frame it
        // appears in already shows this property's values.
        setVisible(true);
    }
}
