/*
 * Level button that calls game.setOff(key) whenever it changes.
 */
package app.scene;

import app.widgets.LevelButton;

public class ToggleRowB extends LevelButton {
    @Override
    public void onChange() {
        game.setOff(key);
    }
}
