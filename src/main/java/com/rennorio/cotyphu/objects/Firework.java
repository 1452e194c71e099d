package com.rennorio.cotyphu.objects;

import com.badlogic.gdx.math.MathUtils;
import com.rennorio.cotyphu.utils.GameConfig;

public class Firework extends AnimatedImage {
    // stage
    public int stage;

    // Indexes 0 to 7 are stages 1 to 8.
    public void setIndex(int index) {
        stage = index + 1;
    }

    // 480-high units to the current height, in the steps GameOverScreen uses (768 as 720).
    private static int scaled(int value) {
        switch (GameConfig.VIRTUAL_HEIGHT) {
            case 480:
                return value;
            case 720:
            case 768:
                return value * 3 / 2;
            case 1080:
                return value * 9 / 4;
            default:
                return value * 3;
        }
    }

    /**
     * Stages 1 to 8 set the base x in steps of 100 scaled units, from scaled(-372) to scaled(328);
     * any other stage keeps the current x, so the variation adds up.
     */
    public void changePosition() {
        switch (stage) {
            case 1:
                setX(scaled(-429 + 57));
                break;
            case 2:
                setX(scaled(-329 + 57));
                break;
            case 3:
                setX(scaled(-229 + 57));
                break;
            case 4:
                setX(scaled(-129 + 57));
                break;
            case 5:
                setX(scaled(-29 + 57));
                break;
            case 6:
                setX(scaled(71 + 57));
                break;
            case 7:
                setX(scaled(171 + 57));
                break;
            case 8:
                setX(scaled(271 + 57));
                break;
        }
        // normal position
        setX(getX()
                // General variation.
                + MathUtils.random(scaled(44)));
        // y is recomputed from scaled 90 each time, not from the current y.
        setY(scaled(90)
                // General variation.
                + MathUtils.random(scaled(44)));
    }

    @Override
    public void act(float delta) {
        stateTime += delta;
        // Each time animation.isAnimationFinished reports true, the sprite jumps to a new position
        // and its animation time restarts.
        if (animation.isAnimationFinished(stateTime)) {
            changePosition();
            stateTime = 0;
        }
    }
}
