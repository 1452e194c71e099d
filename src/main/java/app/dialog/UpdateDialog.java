package app.dialog;

import app.assets.Assets;
import app.assets.GameConfig;
import app.assets.Platforms;
import app.core.ScreenId;
import app.ui.ActionButton;
import app.ui.BaseDialog;
import app.util.Layout;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

/**
 * Blocking prompt that sends the player to the app's store page. Its backdrop takes every touch,
 * so only the update button responds.
 */
public class UpdateDialog extends BaseDialog {

    public UpdateDialog(Skin skin) {
        super(ScreenId.MENU, skin);
    }

    @Override
    protected void setDialogSize() {
        setSize(Layout.scaled(440), Layout.scaled(192), Layout.scaled(3));
    }

    @Override
    protected void setupBackdrop() {
        backdrop.setDrawable(new TextureRegionDrawable(Assets.rectTint).tint(GameConfig.colorDark));
        // Swallow touches so nothing behind the dialog reacts.
        backdrop.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
        });
    }

    @Override
    protected void buildContent() {
        Label infoLabel = new Label(Assets.textBundle.get("online.need.to.update"), skin.get("label_dialog", Label.LabelStyle.class));
        infoLabel.setAlignment(Align.center);
        ActionButton updateButton = new ActionButton(Assets.btnUpdate) {
            @Override
            public void onClick() {
                // Hidden before any link is opened, so it stays hidden even if opening fails.
                UpdateDialog.this.setVisible(false);
                try {
                    // Android opens a store-app link and other platforms open a web store page. If
                    // the store-app link cannot be opened or either call throws, a web page for the
                    // same package id is opened instead, and a throw from that call is not caught here.
                    if (Platforms.isAndroid()) {
                        if (!Gdx.net.openURI("market://details?id=com.example.game")) {
                            Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.example.game");
                        }
                    } else {
                        Gdx.net.openURI("https://itunes.apple.com/us/app/idAPP_STORE_ID");
                    }
                } catch (Exception ex) {
                    Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.example.game");
                }
            }
        };

        content.row().height(Layout.scaled(90));
        content.add(infoLabel);
        content.row().height(Layout.scaled(96));
        content.add(updateButton);
    }
}
