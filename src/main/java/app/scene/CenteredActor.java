package app.scene;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

import app.assets.Assets;
import app.widgets.SpriteBase;

// actors are drawn from bottom left
public class CenteredActor extends SpriteBase {
    public CenteredActor() {
        super(Assets.starParticles, true);
    }

    public void centerOn(Label label) {
        // move the sprite to the center of the label
        setPosition(label.getX() + label.getWidth() / 2, label.getY() + label.getHeight() / 2);
    }
}
