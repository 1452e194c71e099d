/*
 * Builds a hidden full-screen pause layer: a Stack sized from GameConfig.screenHeight holding a
 * 90% opaque black background under a table with the pause icon above the localized "game.paused"
 * text.
 */
package app.scene;

import I0.K_2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import app.assets.Assets;
import app.assets.GameConfig;
import app.util.Layout;

public class PauseOverlay extends Stack {
    public PauseOverlay() {
        // size
        switch (GameConfig.screenHeight) {
            case 480:
                setBounds(0, 0, 800, 480);
                break;
            case 720:
                setBounds(0, 0, 1200, 720);
                break;
            case 768:
                setBounds(0, 0, 1024, 768);
                break;
            case 1080:
                setBounds(0, 0, 1800, 1080);
                break;
            default:
                setBounds(0, 0, 2048, 1536);
                break;
        }

        Label.LabelStyle labelStyle = new Label.LabelStyle(Assets.dialogFont, Color.WHITE);
        // transparent background
        Image bgImage = new Image(new TextureRegionDrawable(Assets.rectTint).tint(new Color(0, 0, 0, 0.9f)));
        // icon
        Image pauseImage = new Image(Assets.btnNext.get(0));
        pauseImage.setScaling(K_2.j);
        // table to position the image and text
        Table pauseTable = new Table();
        pauseTable.add(pauseImage);
        pauseTable.row().padTop(Layout.scaled(10));
        pauseTable.add(new Label(Assets.textBundle.f("game.paused"), labelStyle));
        // Stack draws children in the order they are added, so the background goes first and the
        // table lies on top.
        addActor(bgImage);
        addActor(pauseTable);
        setVisible(false);
    }
}
