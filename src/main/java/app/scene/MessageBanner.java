/*
 * Shows one line of text over a tinted background, either until hide() or with a timed fade.
 * showError and showInfo set persistent and queue a 2 s delay, then a 1 s fade to alpha 0, then
 * hiding. showNeutral clears the flag and adds no fade, so only hide() removes that text, and
 * hide() ignores banners with persistent set.
 */
package app.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import app.assets.Assets;

public class MessageBanner extends Group {
    private Image icon = new Image(Assets.bgToast);
    private Label textLabel;
    private boolean persistent;

    public MessageBanner(Skin skin) {
        textLabel = new Label("", skin.get("label_info", Label.LabelStyle.class));
        textLabel.setBounds(0, 0, icon.getWidth(), icon.getHeight());
        // center
        textLabel.setAlignment(1);
        addActor(icon);
        addActor(textLabel);
        setSize(icon.getWidth(), icon.getHeight());
        setVisible(false);
    }

    private void showText(String text, boolean persistent) {
        this.persistent = persistent;
        // Cancels any fade still running from an earlier message so its timer cannot hide the new
        // text; callers reset alpha first because a finished fade leaves it at 0.
        clearActions();
        textLabel.setText(text);
        setVisible(true);
        // timed messages fade out on their own
        if (persistent) {
            addAction(Actions.sequence(
                    Actions.delay(2),
                    Actions.alpha(0, 1),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            setVisible(false);
                        }
                    })
            ));
        }
    }

    public void showNeutral(String text) {
        getColor().a = 0.9f;
        icon.setColor(Color.BLACK);
        persistent = false;
        showText(text, false);
    }

    public void showError(String text) {
        getColor().a = 1f;
        icon.setColor(Color.RED);
        showText(text, true);
    }

    public void showInfo(String text) {
        getColor().a = 1f;
        icon.setColor(Color.BLACK);
        showText(text, true);
    }

    public void hide() {
        if (!persistent) {
            setVisible(false);
        }
    }
}
