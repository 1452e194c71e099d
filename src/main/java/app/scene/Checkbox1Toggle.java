/*
 * Two-option toggle that keeps one of the pair checked and mirrors the checked value into
 * GameConfig.checkbox1Value.
 */
package app.scene;

import app.assets.GameConfig;
import app.widgets.ChoiceItem;

public class Checkbox1Toggle extends ChoiceItem<Integer> {
    public Checkbox1Toggle(I0.c_2<com.badlogic.gdx.graphics.g2d.m_2.a_2> frames, Integer value, boolean on) {
        super(frames, value, on);
    }

    @Override
    public void updatePosition() {
        selected = !selected;
        if (selected) {
            GameConfig.checkbox1Value = value;
            // clear others
            for (ChoiceItem<Integer> item : group) {
                if (item != this) {
                    item.selected = false;
                }
            }
        } else {
            switch (value) {
                case 2:
                    group.get(0).selected = true;
                    GameConfig.checkbox1Value = 1;
                    break;
                case 1:
                    // Uncheck.
                    group.get(1).selected = true;
                    GameConfig.checkbox1Value = 2;
                    break;
            }
        }
    }
}
