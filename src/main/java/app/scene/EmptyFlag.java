/*
 * Choice item for a PlayerColor whose updatePosition is empty, so calls to it change neither
 * selected nor GameConfig.
 */
package app.scene;

import app.model.PlayerColor;
import app.widgets.ChoiceItem;

public class EmptyFlag extends ChoiceItem<PlayerColor> {
    public EmptyFlag(I0.c_2<com.badlogic.gdx.graphics.g2d.m_2.a_2> frames, PlayerColor value, boolean on) {
        super(frames, value, on);
    }

    @Override
    public void updatePosition() {
    }
}
