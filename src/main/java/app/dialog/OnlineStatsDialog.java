/*
 * Builds a read-only panel of the player's online statistics: level, wins, losses, win rate and
 * quits. It lays them out as a two-column table of captions and yellow, right-aligned values, with
 * an OK button below. The values are copied from static OnlineStats members into the labels inside
 * buildContent, and nothing here updates them afterwards. OK only hides the dialog and changes no
 * other state.
 */
package app.dialog;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import ui.BaseDialog;
import ui.ActionButton;
import core.ScreenId;
import app.assets.Assets;
import app.assets.GameConfig;
import app.city.OnlineStats;
import util.Layout;

public class OnlineStatsDialog extends BaseDialog {

    public OnlineStatsDialog(Skin skin) {
        super(ScreenId.MENU, skin);
    }

    @Override
    protected void setDialogSize() {
    	// Before scaling, the rows below add up to 54 + 1 + 5×32 + 1 + 96 = 312 units, plus 4
    	// units of top padding and 4 of bottom padding, making 320. That fits inside this 324-unit
    	// frame height.
    	setupFrame(Layout.scale(320), Layout.scale(324), Layout.scale(3));
    }

    @Override
    protected void buildContent() {
        Label.LabelStyle statsFontStyle = skin.get("label_info", Label.LabelStyle.class);
        Label titleLabel = new Label(Assets.textBundle.get("online.your.stats"), skin.get("label_dialog", Label.LabelStyle.class));
        Label levelLabel = new Label(Assets.textBundle.get("online.level"), statsFontStyle);
        Label wonLabel = new Label(Assets.textBundle.get("online.won"), statsFontStyle);
        Label lostLabel = new Label(Assets.textBundle.get("online.lost"), statsFontStyle);
        Label winRateLabel = new Label(Assets.textBundle.get("online.rate"), statsFontStyle);
        Label quitLabel = new Label(Assets.textBundle.get("online.quit"), statsFontStyle);
        // Appending "" turns the counter into its text form. The same is done for won, lost and
        // quit.
        Label levelValueLabel = new Label(OnlineStats.level + "", statsFontStyle);
        levelValueLabel.setColor(Color.YELLOW);
        levelValueLabel.setAlignment(Align.right);
        Label wonValueLabel = new Label(OnlineStats.won + "", statsFontStyle);
        wonValueLabel.setColor(Color.YELLOW);
        wonValueLabel.setAlignment(Align.right);
        Label lostValueLabel = new Label(OnlineStats.lost + "", statsFontStyle);
        lostValueLabel.setColor(Color.YELLOW);
        lostValueLabel.setAlignment(Align.right);
        // winRate() already returns text, so its formatting is decided in OnlineStats, not here.
        Label winRateValueLabel = new Label(OnlineStats.winRate(), statsFontStyle);
        winRateValueLabel.setColor(Color.YELLOW);
        winRateValueLabel.setAlignment(Align.right);
        Label quitValueLabel = new Label(OnlineStats.quit + "", statsFontStyle);
        quitValueLabel.setColor(Color.YELLOW);
        quitValueLabel.setAlignment(Align.right);
        // Two 1-unit-high tinted strips act as separator lines above and below the statistics
        // rows.
        Image topImage = new Image(new TextureRegionDrawable(Assets.rectTint).tint(GameConfig.colorOverlay));
        Image bottomImage = new Image(new TextureRegionDrawable(Assets.rectTint).tint(GameConfig.colorOverlay));
        ActionButton okButton = new ActionButton(Assets.btnOk) {
            @Override
            public void onClick() {
                OnlineStatsDialog.this.setVisible(false);
            }
        };

        // col1 holds the captions and col2 the values. Full-width rows span both columns at col1 +
        // col2 (280 units before scaling), so the separators line up exactly with the outer edges
        // of the two columns.
        int col1 = Layout.scale(160);
        int col2 = Layout.scale(120);
        int rowH = Layout.scale(32);

        contentTable.row().height(Layout.scale(54));
        contentTable.add(titleLabel).colspan(2);
        contentTable.row().height(Layout.scale(1));
        contentTable.add(topImage).colspan(2).width(col1 + col2);
        // The padTop here and the padBottom on the quit row leave 4 units between the separators
        // and the first and last statistics rows.
        contentTable.row().height(rowH).padTop(Layout.scale(4));
        contentTable.add(levelLabel).width(col1);
        contentTable.add(levelValueLabel).width(col2);
        contentTable.row().height(rowH);
        contentTable.add(wonLabel).width(col1);
        contentTable.add(wonValueLabel).width(col2);
        contentTable.row().height(rowH);
        contentTable.add(lostLabel).width(col1);
        contentTable.add(lostValueLabel).width(col2);
        contentTable.row().height(rowH);
        contentTable.add(winRateLabel).width(col1);
        contentTable.add(winRateValueLabel).width(col2);
        contentTable.row().height(rowH).padBottom(Layout.scale(4));
        contentTable.add(quitLabel).width(col1);
        contentTable.add(quitValueLabel).width(col2);
        contentTable.row().height(Layout.scale(1));
        contentTable.add(bottomImage).colspan(2).width(col1 + col2);
        contentTable.row().height(Layout.scale(96));
        contentTable.add(okButton).colspan(2);
    }
}
