package com.rennorio.cotyphu.screens;

import com.badlogic.gdx.Screen;
import com.rennorio.cotyphu.MyGame;

/**
 * Lớp màn hình cơ sở, giữ tham chiếu đến MyGame để các lớp con dùng chung.
 */
public abstract class AbstractScreen implements Screen {
    protected MyGame mv_game;

    /**
     * Subclasses use mv_game to change screens and reach platform services.
     */
    public AbstractScreen(MyGame game) {
        mv_game = game;
    }
}
