package app.scene;

import app.assets.Assets;
import app.util.Audio;
import app.util.Layout;
import app.widgets.AnimatedImage;

public class AnimatedSprite extends AnimatedImage {
    // animation data
    private final float frameDuration = 0.07f;

    // animation parameters
    private final int minTime = 1000; // ms
    private final int maxTime = 4000; // ms

    // stage
    public int stage;

    /**
     * Stages 1 to 8 set the base x in steps of 100 scaled units, from scaled(-372) to scaled(328);
     * any other stage keeps the current x, so the variation adds up.
     */
    public void updatePosition() {
        switch (stage) {
            case 1:
                setX(Layout.scaled(-429 + 57));
                break;
            case 2:
                setX(Layout.scaled(-329 + 57));
                break;
            case 3:
                setX(Layout.scaled(-229 + 57));
                break;
            case 4:
                setX(Layout.scaled(-129 + 57));
                break;
            case 5:
                setX(Layout.scaled(-29 + 57));
                break;
            case 6:
                setX(Layout.scaled(71 + 57));
                break;
            case 7:
                setX(Layout.scaled(171 + 57));
                break;
            case 8:
                setX(Layout.scaled(271 + 57));
                break;
        }
        // normal position
        setX(getX()
                // General variation.
                + F0.g_2.l(Layout.scaled(44)));
        // y is recomputed from scaled 90 each time, not from the current y.
        setY(Layout.scaled(90)
                // General variation.
                + F0.g_2.l(Layout.scaled(44)));
    }

    public void setFrames(I0.c_2<com.badlogic.gdx.graphics.g2d.m_2.a_2> frames) {
        animation = new com.badlogic.gdx.graphics.g2d.a_2<>(frameDuration, frames, com.badlogic.gdx.graphics.g2d.a_2.b_2.LOOP);
        // random variation so the particles don't move in parallel
        stateTime = F0.g_2.j() * frames.b * frameDuration;
        com.badlogic.gdx.graphics.g2d.m_2.a_2 firstFrame = frames.get(0);
        setWidth(firstFrame.c());
        setHeight(firstFrame.b());
    }

    @Override
    public void act(float delta) {
        stateTime += delta;
        Audio.playPitched(Assets.soundFirework, delta * 1000, minTime, maxTime);
        // Each time animation.c reports true, the sprite jumps to a new position and its animation
        // time restarts.
        if (animation.c(stateTime)) {
            updatePosition();
            stateTime = 0;
        }
    }
}
