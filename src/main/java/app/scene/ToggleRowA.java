/*
 * Level button that calls game.setOn(key) whenever it changes.
 */
package app.scene;

import app.widgets.LevelButton;

public class ToggleRowA extends LevelButton {
    @Override
    public void onChange() {
        game.setOn(key);
    }
}
