/*
 * Small, non-touchable toast that shows a text for 3 s, fades it out over 2 s, then runs a
 * callback and hides itself.
 */
package app.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import app.assets.Assets;
import app.util.Layout;

public class MessageToast extends Group {
    private Label label;

    public MessageToast(Skin skin) {
        Image background = new Image(Assets.bgToastProfile);
        background.setColor(Color.DARK_GRAY);
        label = new Label("", skin.get("label_info", Label.LabelStyle.class));
        // center
        label.setAlignment(1);
        // The label starts Layout.scaled(42) from the left edge and fills the rest of the
        // background width.
        label.setPosition(Layout.scaled(42), 0);
        label.setSize(background.getWidth() - label.getX(), background.getHeight());
        addActor(background);
        addActor(label);
        setSize(background.getWidth(), background.getHeight());
        setTouchable(Touchable.disabled);
        setVisible(false);
    }

    public void showMessage(String text, final Runnable onDone) {
        // Dropping the running sequence means a toast replaced before its fade ends never runs its
        // onDone; alpha is reset because a finished fade leaves it at 0. onDone must not be null,
        // since it runs unchecked when the sequence ends.
        clearActions();
        getColor().a = 1f;
        setVisible(true);
        label.setText(text);
        addAction(Actions.sequence(
                Actions.delay(3),
                Actions.alpha(0, 2),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        onDone.run();
                        setVisible(false);
                    }
                })
        ));
    }
}
