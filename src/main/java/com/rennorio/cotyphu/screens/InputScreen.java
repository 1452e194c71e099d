/*
 * Asks for a player name and stores it, with the current date and GameConfig.TOTAL_MONEY, in one
 * of five highscore slots of GamePreferences, then opens GameOverScreen. The constructor clears
 * GameConfig.SAVE_HIGHSCORE, and show builds the whole stage that render and resize rely on.
 * Touching the text field lifts the label, field and OK button by mv_offset. Touching the
 * background or pressing Enter puts them back and hides the keyboard.
 */
package com.rennorio.cotyphu.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.rennorio.cotyphu.MyGame;
import com.rennorio.cotyphu.utils.AssetLoader;
import com.rennorio.cotyphu.utils.GameConfig;
import com.rennorio.cotyphu.utils.GamePreferences;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class InputScreen extends AbstractScreen implements InputProcessor {
    private Stage mv_stage;
    private Label mv_label2;
    private TextField mv_textfield;
    private ImageButton btn_ok;
    /**
     * True while the label, field and button sit mv_offset above their layout position.
     */
    private boolean mv_moveUp;
    /**
     * Vertical shift for the raised layout, set per virtual height in initStage, e.g. 75 at height
     * 720.
     */
    private int mv_offset;

    /**
     * Catches the back key, shows ads and clears SAVE_HIGHSCORE so OK can save once on this
     * screen; no actors exist until show runs.
     */
    public InputScreen(MyGame game) {
        super(game);

        // Bắt phím trở về
        Gdx.input.setCatchBackKey(true);

        // Bật quảng cáo
        mv_game.getGoogleServices().showAds(true);

        // Đặt lại trạng thái báo điểm cao
        GameConfig.SAVE_HIGHSCORE = false;
    }

    @Override
    public void render(float delta) {
        // Clears to opaque black each frame before the stage advances and draws.
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        mv_stage.act(delta);
        mv_stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // The viewport is updated with centring, then the camera is moved to the origin. World
        // point (0,0) is therefore the screen centre, and every position in initStage counts from
        // it.
        mv_stage.getViewport().update(width, height, true);
        mv_stage.getCamera().position.set(0, 0, 0);
    }

    @Override
    public void show() {
        // Builds a fresh stage on each show. Game.setScreen calls show before resize, so mv_stage
        // exists when resize and render first use it.
        initStage();
    }

    private void initStage() {
        mv_stage = new Stage(new ExtendViewport(GameConfig.VIRTUAL_WIDTH, GameConfig.VIRTUAL_HEIGHT));
        // The stage receives input, so the listeners below drive all interaction.
        Gdx.input.setInputProcessor(mv_stage);

        // Bottom-left corner of the background relative to the centred origin. At height 720 it
        // starts 640 left and 450 below centre; any height not listed falls to the last branch.
        int v_bgX, v_bgY;
        if (GameConfig.VIRTUAL_HEIGHT == 480) {
            v_bgX = -426 - 1;
            v_bgY = -300;
        } else if (GameConfig.VIRTUAL_HEIGHT == 720) {
            v_bgX = -640;
            v_bgY = -450;
        } else if (GameConfig.VIRTUAL_HEIGHT == 1080) {
            v_bgX = -960;
            v_bgY = -675;
        } else if (GameConfig.VIRTUAL_HEIGHT == 768) {
            v_bgX = -512;
            v_bgY = -384;
        } else {
            v_bgX = -1024;
            v_bgY = -768;
        }

        Image v_bgImage = new Image(new TextureRegionDrawable(AssetLoader.t_background));
        v_bgImage.setPosition(v_bgX, v_bgY);
        // A touch on the background that no actor above it takes lowers the raised actors.
        v_bgImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                moveDownActors();
                return true;
            }
        });
        mv_stage.addActor(v_bgImage);

        Label.LabelStyle v_labelStyle = new Label.LabelStyle();
        v_labelStyle.font = AssetLoader.f_label;
        // Picks the wording by aspect ratio: 16:9 gives 1.78 and the first text, while 4:3 gives
        // about 1.33 and the second.
        if (GameConfig.SCREEN_RATIO > 1.34f) {
            mv_label2 = new Label("Chúc mừng bạn đã lọt vào top tỷ phú.\nĐiền tên của bạn để lưu lại:", v_labelStyle);
        } else {
            mv_label2 = new Label("Chúc mừng bạn đã lập kỷ lục mới.\nĐiền tên của bạn để lưu lại:", v_labelStyle);
        }
        mv_label2.setAlignment(Align.center);

        TextField.TextFieldStyle v_textfieldStyle = new TextField.TextFieldStyle();
        v_textfieldStyle.font = AssetLoader.f_input;
        v_textfieldStyle.fontColor = new Color(0, 0, 0, 1);
        v_textfieldStyle.background = new TextureRegionDrawable(AssetLoader.t_textfield);
        v_textfieldStyle.cursor = new TextureRegionDrawable(AssetLoader.t_cursor);
        // The placeholder is real field text, not a hint, so the OK handler compares against this
        // exact string. Input is capped at 12 characters.
        mv_textfield = new TextField("Tên người chơi", v_textfieldStyle);
        mv_textfield.setMaxLength(12);
        mv_textfield.setTextFieldListener(new TextField.TextFieldListener() {
            @Override
            public void keyTyped(TextField textField, char key) {
                // Enter lowers the actors just as a background touch does.
                if (key == '\n') {
                    moveDownActors();
                }
            }
        });
        mv_textfield.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The first touch lifts the actors; later touches leave them until they are
                // lowered.
                moveUpActors();
                return true;
            }
        });

        ImageButton.ImageButtonStyle v_btnStyle = new ImageButton.ImageButtonStyle();
        // Frame 0 of a_btn_ok is the idle image and frame 1 the pressed one.
        v_btnStyle.up = new TextureRegionDrawable(AssetLoader.a_btn_ok.get(0));
        v_btnStyle.down = new TextureRegionDrawable(AssetLoader.a_btn_ok.get(1));
        btn_ok = new ImageButton(v_btnStyle);
        btn_ok.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The flag is cleared in the constructor and set after the write, so a second
                // click cannot write another entry before the screen changes.
                if (!GameConfig.SAVE_HIGHSCORE) {
                    AssetLoader.s_btn_click.play(GameConfig.VOLUME);

                    String v_playerName = mv_textfield.getText();
                    // An untouched placeholder or an empty field is saved as NONAME.
                    if (v_playerName.equals("Tên người chơi") || v_playerName.equals("")) {
                        v_playerName = "NONAME";
                    }
                    DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                    Date date = new Date();
                    String v_date = dateFormat.format(date);

                    // mv_minIndex is read right after these two calls and picks the slot, 1 to 5,
                    // to overwrite. Each slot keeps its name, date and score under highscore_n, _d
                    // and _s with the slot number appended.
                    GamePreferences.loadHighscores();
                    GamePreferences.getMinScore();
                    // Any other value matches no case, so nothing is written, yet the flush, flag
                    // and screen change still run.
                    switch (GamePreferences.mv_minIndex) {
                        case 1:
                            GamePreferences.mv_prefs.putString("highscore_n1", v_playerName);
                            GamePreferences.mv_prefs.putString("highscore_d1", v_date);
                            GamePreferences.mv_prefs.putInteger("highscore_s1", GameConfig.TOTAL_MONEY);
                            break;
                        case 2:
                            GamePreferences.mv_prefs.putString("highscore_n2", v_playerName);
                            GamePreferences.mv_prefs.putString("highscore_d2", v_date);
                            GamePreferences.mv_prefs.putInteger("highscore_s2", GameConfig.TOTAL_MONEY);
                            break;
                        case 3:
                            GamePreferences.mv_prefs.putString("highscore_n3", v_playerName);
                            GamePreferences.mv_prefs.putString("highscore_d3", v_date);
                            GamePreferences.mv_prefs.putInteger("highscore_s3", GameConfig.TOTAL_MONEY);
                            break;
                        case 4:
                            GamePreferences.mv_prefs.putString("highscore_n4", v_playerName);
                            GamePreferences.mv_prefs.putString("highscore_d4", v_date);
                            GamePreferences.mv_prefs.putInteger("highscore_s4", GameConfig.TOTAL_MONEY);
                            break;
                        case 5:
                            GamePreferences.mv_prefs.putString("highscore_n5", v_playerName);
                            GamePreferences.mv_prefs.putString("highscore_d5", v_date);
                            GamePreferences.mv_prefs.putInteger("highscore_s5", GameConfig.TOTAL_MONEY);
                            break;
                    }
                    // Preferences are only persisted on flush, so this must follow the puts.
                    GamePreferences.mv_prefs.flush();
                    GameConfig.SAVE_HIGHSCORE = true;

                    mv_game.setScreen(new GameOverScreen(mv_game));
                }
            }
        });

        // The label spans the full width starting from -VIRTUAL_WIDTH/2, and the field is centred
        // by half its texture width. All y values count from the screen centre; at height 480 the
        // field's bottom edge sits 25 below centre.
        if (GameConfig.VIRTUAL_HEIGHT == 480) {
            mv_label2.setBounds(-GameConfig.VIRTUAL_WIDTH / 2, 47, GameConfig.VIRTUAL_WIDTH, 100);
            mv_textfield.setBounds(-AssetLoader.t_textfield.getRegionWidth() / 2, -25, AssetLoader.t_textfield.getRegionWidth(), AssetLoader.t_textfield.getRegionHeight());
            // Adds to the left padding of the field's background drawable so typed text starts
            // further right, and sets its bottom padding. The amounts grow with height: 10, 15,
            // 23, 30.
            v_textfieldStyle.background.setLeftWidth(v_textfieldStyle.background.getLeftWidth() + 10);
            v_textfieldStyle.background.setBottomHeight(4f);
            btn_ok.setPosition(-76, -115);
            mv_offset = 50;
        } else if (GameConfig.VIRTUAL_HEIGHT == 720) {
            mv_label2.setBounds(-GameConfig.VIRTUAL_WIDTH / 2, 71, GameConfig.VIRTUAL_WIDTH, 150);
            mv_textfield.setBounds(-AssetLoader.t_textfield.getRegionWidth() / 2, -38, AssetLoader.t_textfield.getRegionWidth(), AssetLoader.t_textfield.getRegionHeight());
            v_textfieldStyle.background.setLeftWidth(v_textfieldStyle.background.getLeftWidth() + 15f);
            v_textfieldStyle.background.setBottomHeight(5f);
            btn_ok.setPosition(-114, -173);
            mv_offset = 75;
        } else if (GameConfig.VIRTUAL_HEIGHT == 1080) {
            mv_label2.setBounds(-GameConfig.VIRTUAL_WIDTH / 2, 106, GameConfig.VIRTUAL_WIDTH, 225);
            mv_textfield.setBounds(-AssetLoader.t_textfield.getRegionWidth() / 2, -56, AssetLoader.t_textfield.getRegionWidth(), AssetLoader.t_textfield.getRegionHeight());
            v_textfieldStyle.background.setLeftWidth(v_textfieldStyle.background.getLeftWidth() + 23);
            v_textfieldStyle.background.setBottomHeight(8f);
            btn_ok.setPosition(-171, -259);
            mv_offset = 113;
        } else if (GameConfig.VIRTUAL_HEIGHT == 768) {
            // Height 768 reuses the 720 values except the button x, which is -115 instead of -114.
            mv_label2.setBounds(-GameConfig.VIRTUAL_WIDTH / 2, 71, GameConfig.VIRTUAL_WIDTH, 150);
            mv_textfield.setBounds(-AssetLoader.t_textfield.getRegionWidth() / 2, -38, AssetLoader.t_textfield.getRegionWidth(), AssetLoader.t_textfield.getRegionHeight());
            v_textfieldStyle.background.setLeftWidth(v_textfieldStyle.background.getLeftWidth() + 15f);
            v_textfieldStyle.background.setBottomHeight(5f);
            btn_ok.setPosition(-115, -173);
            mv_offset = 75;
        } else {
            mv_label2.setBounds(-GameConfig.VIRTUAL_WIDTH / 2, 142, GameConfig.VIRTUAL_WIDTH, 300);
            mv_textfield.setBounds(-AssetLoader.t_textfield.getRegionWidth() / 2, -76, AssetLoader.t_textfield.getRegionWidth(), AssetLoader.t_textfield.getRegionHeight());
            v_textfieldStyle.background.setLeftWidth(v_textfieldStyle.background.getLeftWidth() + 30);
            v_textfieldStyle.background.setBottomHeight(10f);
            btn_ok.setPosition(-229, -346);
            mv_offset = 150;
        }

        // These are added after the background, so they draw over it and are hit first.
        mv_stage.addActor(mv_label2);
        mv_stage.addActor(mv_textfield);
        mv_stage.addActor(btn_ok);

        // init
        mv_moveUp = false;
    }

    /**
     * Raises all three actors by mv_offset only if they are not raised yet. At height 720 the
     * field moves from y -38 to 37.
     */
    private void moveUpActors() {
        if (!mv_moveUp) {
            mv_moveUp = true;

            mv_label2.setPosition(mv_label2.getX(), mv_label2.getY() + mv_offset);
            mv_textfield.setPosition(mv_textfield.getX(), mv_textfield.getY() + mv_offset);
            btn_ok.setPosition(btn_ok.getX(), btn_ok.getY() + mv_offset);
        }
    }

    /**
     * Undoes moveUpActors only when raised, hiding the on-screen keyboard first. The flag keeps
     * repeated background touches from sinking the actors below their layout.
     */
    private void moveDownActors() {
        if (mv_moveUp) {
            mv_moveUp = false;

            mv_textfield.getOnscreenKeyboard().show(false);
            mv_label2.setPosition(mv_label2.getX(), mv_label2.getY() - mv_offset);
            mv_textfield.setPosition(mv_textfield.getX(), mv_textfield.getY() - mv_offset);
            btn_ok.setPosition(btn_ok.getX(), btn_ok.getY() - mv_offset);
        }
    }

    @Override
    public void hide() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
        // Frees the stage built in show.
        mv_stage.dispose();
    }

    // INPUT PROCESSOR
    @Override
    public boolean keyDown(int keycode) {
        // Each InputProcessor callback here returns false, reporting the event as not handled.
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }
}
