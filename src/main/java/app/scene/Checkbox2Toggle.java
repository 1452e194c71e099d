/*
 * Three-option toggle whose checked value is written to GameConfig.checkbox2Value; checking one
 * item clears the rest of its group.
 */
package app.scene;

import app.assets.GameConfig;
import app.widgets.ChoiceItem;

public class Checkbox2Toggle extends ChoiceItem<Integer> {
    public Checkbox2Toggle(I0.c_2<com.badlogic.gdx.graphics.g2d.m_2.a_2> frames, Integer value, boolean on) {
        super(frames, value, on);
    }

    @Override
    public void updatePosition() {
        selected = !selected;
        if (selected) {
            GameConfig.checkbox2Value = value;
            // clear others
            for (ChoiceItem<Integer> item : group) {
                if (item != this) {
                    item.selected = false;
                }
            }
        } else {
            switch (value) {
                case 3:
                    group.get(0).selected = true;
                    GameConfig.checkbox2Value = 1;
                    break;
                case 2:
                    group.get(2).selected = true;
                    GameConfig.checkbox2Value = 3;
                    break;
                case 1:
                    // Uncheck.
                    group.get(1).selected = true;
                    GameConfig.checkbox2Value = 2;
                    break;
            }
        }
    }
}
