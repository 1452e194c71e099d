/*
 * Asks for each player's name in turn while showing that player's chosen face and shirt, stores
 * the names in GameConfig, then moves on to Select4Screen. show() clears the four stored names and
 * calls initStage(), which builds the widgets and places them using one of five fixed layouts
 * chosen by GameConfig.VIRTUAL_HEIGHT. Each press of the OK button runs handleSelect3(), which
 * counts confirmed names in mv_selectCount and then either leaves the screen or calls
 * initNextPlayer() to swap in the next prompt, default text and sprites. Touching the text field
 * raises the widgets by mv_offset, and touching anything else or pressing enter lowers them again;
 * mv_moveUp keeps these two shifts paired.
 */
package com.rennorio.cotyphu.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.rennorio.cotyphu.MyGame;
import com.rennorio.cotyphu.utils.AssetLoader;
import com.rennorio.cotyphu.utils.GameConfig;
import com.rennorio.cotyphu.utils.GameEnums.ColorName;
import com.rennorio.cotyphu.utils.GamePreferences;

/**
 * The class implements InputProcessor, but initStage() registers mv_stage as the input processor,
 * so touches and keys go to the listeners on the stage's actors.
 */
public class Select3Screen extends AbstractScreen implements InputProcessor {

    /**
     * Created in initStage() and released in dispose(); render() and resize() expect it to exist
     * already.
     */
    private Stage mv_stage;

    private Label mv_labelIput;
    private TextField mv_textfield;
    private ImageButton btn_ok;
    private CheckBox cb_display;
    /**
     * True while the widgets are raised by mv_offset. moveUpActors() and moveDownActors() check it
     * so that each shift is applied only once.
     */
    private boolean mv_moveUp;
    /**
     * mv_offset is the vertical shift in world units, set per layout (50, 75, 113, 75 or 150).
     * mv_selectCount is the number of names confirmed so far, so 0 means player 1's name is being
     * entered.
     */
    private int mv_offset, mv_selectCount=0;
    /**
     * mv_shirt stays null when player 1's color matches none of the R, G or Y cases in
     * initPlayer1Image(); later code checks for null before using it.
     */
    private Image mv_person, mv_shirt, mv_labelBar, mv_line;

    public Select3Screen(final MyGame pv_game) {
        super(pv_game);

        // Ads are switched on as soon as the screen is constructed, before show() runs.
        mv_game.getGoogleServices().showAds(true);

    }

    @Override
    public void render(float pv_deltaTime) {
        // Clears the frame to opaque black, then advances and draws the stage.
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        mv_stage.act(pv_deltaTime);
        mv_stage.draw();

        // back button listener
        if((Gdx.input.isKeyPressed(Keys.BACK) || Gdx.input.isKeyPressed(Keys.B))) {
            // The check runs on every frame after drawing, and it fires while BACK or B is held
            // down.
            mv_game.setScreen(new Select2Screen(mv_game));
        }
    }

    @Override
    public void resize(int pv_width, int pv_height) {
        // The third argument centers the camera, but the next line moves it to (0,0). That puts
        // the world origin at the middle of the screen, which is why every layout coordinate below
        // is an offset from the center, with negative x meaning left of center.
        mv_stage.getViewport().update(pv_width, pv_height,true);
        mv_stage.getCamera().position.set(0,0,0);
    }

    @Override
    public void show() {
        // The names are blanked so that handleSelect3() can fill them again from P1 to P4 in the
        // order players are confirmed.
        GameConfig.P1_NAME = "";
        GameConfig.P2_NAME = "";
        GameConfig.P3_NAME = "";
        GameConfig.P4_NAME = "";

        // Game.setScreen calls show() before resize(), so the stage exists by the time resize()
        // and render() use it.
        initStage();
    }

    private void initStage() {

        // ExtendViewport always shows the full virtual width and height and extends the world
        // along one axis to fill other aspect ratios.
        mv_stage = new Stage(new ExtendViewport(GameConfig.VIRTUAL_WIDTH, GameConfig.VIRTUAL_HEIGHT));
        Gdx.input.setInputProcessor(mv_stage);
        // Catching the back key lets render() handle BACK by returning to Select2Screen.
        Gdx.input.setCatchBackKey(true); // to catch back button

        // background image
        int v_bgX = 0, v_bgY = 0;
        // Each branch puts the background's lower-left corner at a fixed negative offset so that
        // the image sits around the centered origin. Any height other than the four listed uses
        // the last branch.
        if(GameConfig.VIRTUAL_HEIGHT == 480) {  v_bgX = -427; v_bgY = -300; }
        else if(GameConfig.VIRTUAL_HEIGHT == 720) { v_bgX = -640; v_bgY = -450; }
        else if(GameConfig.VIRTUAL_HEIGHT == 1080) { v_bgX = -960; v_bgY = -675; }
        else if(GameConfig.VIRTUAL_HEIGHT == 768) { v_bgX = -512; v_bgY = -384; }
        else { v_bgX = -1024; v_bgY = -768; }
        Image v_bgImage = new Image(new TextureRegionDrawable(AssetLoader.t_background));
        v_bgImage.setPosition(v_bgX, v_bgY);
        // Tapping the background restores the lowered layout and hides the keyboard if the widgets
        // are raised. Returning true claims the touch.
        v_bgImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                moveDownActors();
                return true;
            }
        });
        mv_stage.addActor(v_bgImage);

        mv_labelBar  = new Image(new TextureRegionDrawable(AssetLoader.t_label_bar));
        // A white rectangle stretched to thin bounds for each layout, for example 466 by 1 at
        // height 480, serves as the line.
        mv_line = new Image(new TextureRegionDrawable(AssetLoader.rect_white));

        // This must run before the layout switch below, because that switch reads the sizes of
        // mv_person and mv_shirt.
        initPlayer1Image();

        String v_text;
        // With a single player the prompt asks for the character's name and the field is prefilled
        // with GameConfig.PLAYER_NAME; otherwise the prompt is for player 1 and the field starts
        // as "Player 1".
        if(GameConfig.NUM_PLAYER == 1)
            v_text = "Điền tên nhân vật của bạn:";
        else
            v_text = "Điền tên người chơi 1:";
        // label
        Label.LabelStyle v_labelInputStyle = new Label.LabelStyle();
        v_labelInputStyle.font = AssetLoader.f_label;
        mv_labelIput = new Label(v_text, v_labelInputStyle);
        mv_labelIput.setAlignment(Align.center);

        mv_labelIput.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                moveDownActors();
                return true;
            }
        });

        // text box
        TextField.TextFieldStyle v_textfieldStyle = new TextField.TextFieldStyle();
        v_textfieldStyle.font = AssetLoader.f_name;
        v_textfieldStyle.fontColor = new Color(0,0,0,1);
        v_textfieldStyle.background = new TextureRegionDrawable(AssetLoader.t_textfield);
        v_textfieldStyle.cursor = new TextureRegionDrawable(AssetLoader.t_cursor);
        // Only the initial text is chosen here. Later players get their defaults from
        // initNextPlayer().
        mv_textfield = new TextField(GameConfig.NUM_PLAYER == 1 ? GameConfig.PLAYER_NAME : "Player 1", v_textfieldStyle);
        // Input is capped at 12 characters, and handleSelect3() reads the text as it stands.
        mv_textfield.setMaxLength(12); // max length of player name
        mv_textfield.setTextFieldListener(new TextField.TextFieldListener() {
            @Override
            public void keyTyped(TextField textField, char c) {
                // Enter only lowers the widgets. It does not confirm the name, so the OK button is
                // still needed to move on.
                if(c=='\n') { // when enter key pressed
                    moveDownActors();
                }

            }
        });
        mv_textfield.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Touching the field raises the widgets by mv_offset. Any moveDownActors() call
                // undoes this.
                moveUpActors();
                return true;
            }
        });

        // button
        ImageButton.ImageButtonStyle v_btnStyle = new ImageButton.ImageButtonStyle();
        // a_btn_ok holds two frames: index 0 is drawn when the button is up and index 1 while it
        // is pressed.
        v_btnStyle.up = new TextureRegionDrawable(AssetLoader.a_btn_ok.get(0));
        v_btnStyle.down = new TextureRegionDrawable(AssetLoader.a_btn_ok.get(1));;
        btn_ok = new ImageButton(v_btnStyle);
        btn_ok.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Plays the click at GameConfig.VOLUME, then records the current name.
                AssetLoader.s_btn_click.play(GameConfig.VOLUME);
                handleSelect3();
            }
        });

        // checkbox
        CheckBox.CheckBoxStyle v_cbStyle = new CheckBox.CheckBoxStyle();
        v_cbStyle.font = AssetLoader.f_label;
        v_cbStyle.checkboxOff = new TextureRegionDrawable(AssetLoader.a_checkbox.get(0));
        v_cbStyle.checkboxOn = new TextureRegionDrawable(AssetLoader.a_checkbox.get(1));
        cb_display = new CheckBox("Không hiển thị tên người chơi", v_cbStyle);
        // A checked box means names are hidden, so its start state is the inverse of the saved
        // mv_showName. Each click writes the inverse into SHOW_NAME, which handleSelect3() saves
        // once every name is in.
        cb_display.setChecked(!GamePreferences.mv_showName);
        cb_display.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                GameConfig.SHOW_NAME = !cb_display.isChecked();
            }
        });

        // There is one branch per supported virtual height. Sprites are centered on a fixed x. For
        // example, at height 480 a 100-wide person gets x = round(-171 - 50) = -221 and y = -29.
        if(GameConfig.VIRTUAL_HEIGHT == 480) {
            mv_person.setPosition(Math.round(-171- mv_person.getWidth()/2), -29);
            // The shirt is positioned only when P1_COLOR is not B, in line with
            // initPlayer1Image(), which builds a shirt only for R, G or Y.
            if(GameConfig.P1_COLOR != ColorName.B) {
                mv_shirt.setPosition(Math.round(-171- mv_shirt.getWidth()/2), -29);
            }
            cb_display.setPosition(-215, -99);
            mv_labelIput.setBounds(-170, 138, 340, 36);
            mv_textfield.setBounds(-105, 7, AssetLoader.t_textfield.getRegionWidth(), AssetLoader.t_textfield.getRegionHeight());
            // This adds padding to the left of the field's background and sets its bottom padding,
            // which moves the text and cursor inside the box. The same drawable object is used by
            // the style, so the change applies to the field.
            v_textfieldStyle.background.setLeftWidth(v_textfieldStyle.background.getLeftWidth()+10);
            v_textfieldStyle.background.setBottomHeight(4);
            btn_ok.setPosition(-76, -214);
            mv_line.setBounds(-233, -129, 466, 1);
            // The label bar is centered horizontally by subtracting half its region width.
            mv_labelBar.setPosition(-AssetLoader.t_label_bar.getRegionWidth()/2, 122);
            // At height 480 the raise for the keyboard is 50 units.
            mv_offset = 50;
        } else if(GameConfig.VIRTUAL_HEIGHT == 720) {
            mv_person.setPosition(Math.round(-257- mv_person.getWidth()/2), -44);
            if(GameConfig.P1_COLOR != ColorName.B) {
                mv_shirt.setPosition(Math.round(-257- mv_shirt.getWidth()/2), -44);
            }
            cb_display.setPosition(-323, -149);
            mv_labelIput.setBounds(-255, 207, 510, 54);
            mv_textfield.setBounds(-158, 11, AssetLoader.t_textfield.getRegionWidth(), AssetLoader.t_textfield.getRegionHeight());
            v_textfieldStyle.background.setLeftWidth(v_textfieldStyle.background.getLeftWidth()+15);
            v_textfieldStyle.background.setBottomHeight(5);
            btn_ok.setPosition(-114, -321);
            mv_line.setBounds(-350, -193, 699, 2);
            mv_labelBar.setPosition(-AssetLoader.t_label_bar.getRegionWidth()/2, 183);
            mv_offset = 75;
        } else if(GameConfig.VIRTUAL_HEIGHT == 1080) {
            mv_person.setPosition(Math.round(-385- mv_person.getWidth()/2), -65);
            if(GameConfig.P1_COLOR != ColorName.B) {
                mv_shirt.setPosition(Math.round(-385- mv_shirt.getWidth()/2), -65);
            }
            cb_display.setPosition(-484, -223);
            mv_labelIput.setBounds(-383, 311, 765, 81);
            mv_textfield.setBounds(-236, 16, AssetLoader.t_textfield.getRegionWidth(), AssetLoader.t_textfield.getRegionHeight());
            v_textfieldStyle.background.setLeftWidth(v_textfieldStyle.background.getLeftWidth()+23);
            v_textfieldStyle.background.setBottomHeight(8);
            btn_ok.setPosition(-171, -482);
            mv_line.setBounds(-524, -290, 1049, 2);
            mv_labelBar.setPosition(-AssetLoader.t_label_bar.getRegionWidth()/2, 275);
            mv_offset = 113;
        } else if(GameConfig.VIRTUAL_HEIGHT == 768) {
            mv_person.setPosition(Math.round(-257- mv_person.getWidth()/2), 8);
            if(GameConfig.P1_COLOR != ColorName.B) {
                mv_shirt.setPosition(Math.round(-257- mv_shirt.getWidth()/2), 8);
            }
            cb_display.setPosition(-321, -94);
            mv_labelIput.setBounds(-172, 128, 510, 54);
            mv_textfield.setBounds(-157, 8, AssetLoader.t_textfield.getRegionWidth(), AssetLoader.t_textfield.getRegionHeight());
            v_textfieldStyle.background.setLeftWidth(v_textfieldStyle.background.getLeftWidth()+15);
            v_textfieldStyle.background.setBottomHeight(5);
            btn_ok.setPosition(-114, -291);
            mv_line.setBounds(-350, -164, 699, 2);
            mv_offset = 75;
        } else {
            mv_person.setPosition(Math.round(-514- mv_person.getWidth()/2), 16);
            if(GameConfig.P1_COLOR != ColorName.B) {
                mv_shirt.setPosition(Math.round(-514 - mv_shirt.getWidth()/2), 16);
            }
            cb_display.setPosition(-642, -188);
            mv_labelIput.setBounds(-344, 256, 1020, 108);
            mv_textfield.setBounds(-314, 16, AssetLoader.t_textfield.getRegionWidth(), AssetLoader.t_textfield.getRegionHeight());
            v_textfieldStyle.background.setLeftWidth(v_textfieldStyle.background.getLeftWidth()+30);
            v_textfieldStyle.background.setBottomHeight(10);
            btn_ok.setPosition(-229, -582);
            mv_line.setBounds(-700, -328, 1398, 4);
            mv_offset = 150;
        }

        // Actors are drawn in the order they are added, so the shirt is drawn over the person and
        // the line is drawn last.
        mv_stage.addActor(mv_labelBar);
        mv_stage.addActor(mv_labelIput);
        mv_stage.addActor(mv_textfield);
        mv_stage.addActor(btn_ok);
        mv_stage.addActor(cb_display);
        mv_stage.addActor(mv_person);
        // The shirt is added only if initPlayer1Image() built one.
        if(mv_shirt!=null)
            mv_stage.addActor(mv_shirt);
        mv_stage.addActor(mv_line);
        // The screen always starts in the lowered state, which the first moveUpActors() call
        // depends on.
        mv_moveUp = false;
    }

    /**
     * Face numbers 1 to 8 each choose a player frame array, whose first frame becomes the person
     * image. Within each face, color R, G or Y chooses the matching shirt texture; any other color
     * leaves mv_shirt unset.
     */
    private void initPlayer1Image() {
        switch (GameConfig.P1_FACE) {
            case 1:
                mv_person = new Image(new TextureRegionDrawable(AssetLoader.a_player1.get(0)));
                switch (GameConfig.P1_COLOR) {
                    case R:
                        mv_shirt = new Image(new TextureRegionDrawable(AssetLoader.t_shirt1_red));
                        break;
                    case G:
                        mv_shirt = new Image(new TextureRegionDrawable(AssetLoader.t_shirt1_green));
                        break;
                    case Y:
                        mv_shirt = new Image(new TextureRegionDrawable(AssetLoader.t_shirt1_yellow));
                        break;
                }
                break;

            case 2:
                mv_person = new Image(new TextureRegionDrawable(AssetLoader.a_player2.get(0)));
                switch (GameConfig.P1_COLOR) {
                    case R:
                        mv_shirt = new Image(new TextureRegionDrawable(AssetLoader.t_shirt2_red));
                        break;
                    case G:
                        mv_shirt = new Image(new TextureRegionDrawable(AssetLoader.t_shirt2_green));
                        break;
                    case Y:
                        mv_shirt = new Image(new TextureRegionDrawable(AssetLoader.t_shirt2_yellow));
                        break;
                }
                break;

            case 3:
                mv_person = new Image(new TextureRegionDrawable(AssetLoader.a_player3.get(0)));
                switch (GameConfig.P1_COLOR) {
                    case R:
                        mv_shirt = new Image(new TextureRegionDrawable(AssetLoader.t_shirt3_red));
                        break;
                    case G:
                        mv_shirt = new Image(new TextureRegionDrawable(AssetLoader.t_shirt3_green));
                        break;
                    case Y:
                        mv_shirt = new Image(new TextureRegionDrawable(AssetLoader.t_shirt3_yellow));
                        break;
                }
                break;

            case 4:
                mv_person = new Image(new TextureRegionDrawable(AssetLoader.a_player4.get(0)));
                switch (GameConfig.P1_COLOR) {
                    case R:
                        mv_shirt = new Image(new TextureRegionDrawable(AssetLoader.t_shirt4_red));
                        break;
                    case G:
                        mv_shirt = new Image(new TextureRegionDrawable(AssetLoader.t_shirt4_green));
                        break;
                    case Y:
                        mv_shirt = new Image(new TextureRegionDrawable(AssetLoader.t_shirt4_yellow));
                        break;
                }
                break;

            case 5:
                mv_person = new Image(new TextureRegionDrawable(AssetLoader.a_player5.get(0)));
                switch (GameConfig.P1_COLOR) {
                    case R:
                        mv_shirt = new Image(new TextureRegionDrawable(AssetLoader.t_shirt5_red));
                        break;
                    case G:
                        mv_shirt = new Image(new TextureRegionDrawable(AssetLoader.t_shirt5_green));
                        break;
                    case Y:
                        mv_shirt = new Image(new TextureRegionDrawable(AssetLoader.t_shirt5_yellow));
                        break;
                }
                break;

            case 6:
                mv_person = new Image(new TextureRegionDrawable(AssetLoader.a_player6.get(0)));
                switch (GameConfig.P1_COLOR) {
                    case R:
                        mv_shirt = new Image(new TextureRegionDrawable(AssetLoader.t_shirt6_red));
                        break;
                    case G:
                        mv_shirt = new Image(new TextureRegionDrawable(AssetLoader.t_shirt6_green));
                        break;
                    case Y:
                        mv_shirt = new Image(new TextureRegionDrawable(AssetLoader.t_shirt6_yellow));
                        break;
                }
                break;

            case 7:
                mv_person = new Image(new TextureRegionDrawable(AssetLoader.a_player7.get(0)));
                switch (GameConfig.P1_COLOR) {
                    case R:
                        mv_shirt = new Image(new TextureRegionDrawable(AssetLoader.t_shirt7_red));
                        break;
                    case G:
                        mv_shirt = new Image(new TextureRegionDrawable(AssetLoader.t_shirt7_green));
                        break;
                    case Y:
                        mv_shirt = new Image(new TextureRegionDrawable(AssetLoader.t_shirt7_yellow));
                        break;
                }
                break;

            case 8:
                mv_person = new Image(new TextureRegionDrawable(AssetLoader.a_player8.get(0)));
                switch (GameConfig.P1_COLOR) {
                    case R:
                        mv_shirt = new Image(new TextureRegionDrawable(AssetLoader.t_shirt8_red));
                        break;
                    case G:
                        mv_shirt = new Image(new TextureRegionDrawable(AssetLoader.t_shirt8_green));
                        break;
                    case Y:
                        mv_shirt = new Image(new TextureRegionDrawable(AssetLoader.t_shirt8_yellow));
                        break;
                }
                break;
        }
        // Touching the character also lowers the widgets, just as touching the background does.
        mv_person.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                moveDownActors();
                return true;
            }
        });

        // Only a shirt built by the switch above gets a listener; initNextPlayer() adds its own
        // listener when it creates one.
        if(mv_shirt!=null) {
            mv_shirt.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    moveDownActors();
                    return true;
                }
            });
        }
    }

    /**
     * Runs once for each OK press, and each press consumes one player slot.
     */
    private void handleSelect3() {
        String v_playerName = mv_textfield.getText();
        // For example, if the field is left empty while the second name is being entered
        // (mv_selectCount 1), the stored name becomes "Player 2".
        if(v_playerName.equals("Player") || v_playerName.equals("")) { // fall back to this player's default name
            v_playerName = "Player " + (mv_selectCount + 1);
        }

        // The count goes up before the switch, so the first press fills P1_NAME. A count above 4
        // matches no case.
        mv_selectCount++;
        switch(mv_selectCount) {
            case 1:
                GameConfig.P1_NAME = v_playerName;
                break;
            case 2:
                GameConfig.P2_NAME = v_playerName;
                break;
            case 3:
                GameConfig.P3_NAME = v_playerName;
                break;
            case 4:
                GameConfig.P4_NAME = v_playerName;
                break;
        }

        // For example, with NUM_PLAYER 3 the third press ends the screen. The show-name choice is
        // saved at this point, and in single-player mode the name is also saved as the default for
        // next time.
        if(mv_selectCount == GameConfig.NUM_PLAYER) { // ok! all players have been selected
            GamePreferences.saveBoolean("show_name", GameConfig.SHOW_NAME);

            if(GameConfig.NUM_PLAYER == 1)
                GamePreferences.saveString("player_name", v_playerName); // save player name

            mv_game.setScreen(new Select4Screen(mv_game)); // goto select4 screen
        } else {
            // The widgets are lowered before initNextPlayer() sets the new sprites' absolute
            // positions. If the order were reversed, a later lowering would push those sprites
            // below their base layout.
            moveDownActors();
            initNextPlayer(mv_selectCount);
        }
    }

    /**
     * pv_playerCount is the number of names confirmed so far. A value of 1 sets up player 2, 2
     * sets up player 3, and any other value sets up player 4.
     */
    private void initNextPlayer(int pv_playerCount) {
        // The Sprites only hold texture regions here, and they are wrapped in SpriteDrawable
        // below.
        Sprite v_spritePerson = new Sprite();
        Sprite v_spriteShirt = new Sprite();
        int v_face;
        ColorName v_color;

        if(pv_playerCount == 1) {
            v_face = GameConfig.P2_FACE;
            v_color = GameConfig.P2_COLOR;
            mv_labelIput.setText("Điền tên người chơi 2:");
            mv_textfield.setText("Player 2");
        } else if(pv_playerCount == 2) {
            v_face = GameConfig.P3_FACE;
            v_color = GameConfig.P3_COLOR;
            mv_labelIput.setText("Điền tên người chơi 3:");
            mv_textfield.setText("Player 3");
        } else {
            v_face = GameConfig.P4_FACE;
            v_color = GameConfig.P4_COLOR;
            mv_labelIput.setText("Điền tên người chơi 4:");
            mv_textfield.setText("Player 4");
        }

        // This uses the same face-to-texture and color-to-shirt mapping as initPlayer1Image().
        switch (v_face) {
            case 1:
                v_spritePerson.setRegion(AssetLoader.a_player1.get(0));
                switch (v_color) {
                    case R:
                        v_spriteShirt.setRegion(AssetLoader.t_shirt1_red);
                        break;
                    case G:
                        v_spriteShirt.setRegion(AssetLoader.t_shirt1_green);
                        break;
                    case Y:
                        v_spriteShirt.setRegion(AssetLoader.t_shirt1_yellow);
                        break;
                }
                break;

            case 2:
                v_spritePerson.setRegion(AssetLoader.a_player2.get(0));
                switch (v_color) {
                    case R:
                        v_spriteShirt.setRegion(AssetLoader.t_shirt2_red);
                        break;
                    case G:
                        v_spriteShirt.setRegion(AssetLoader.t_shirt2_green);
                        break;
                    case Y:
                        v_spriteShirt.setRegion(AssetLoader.t_shirt2_yellow);
                        break;
                }
                break;

            case 3:
                v_spritePerson.setRegion(AssetLoader.a_player3.get(0));
                switch (v_color) {
                    case R:
                        v_spriteShirt.setRegion(AssetLoader.t_shirt3_red);
                        break;
                    case G:
                        v_spriteShirt.setRegion(AssetLoader.t_shirt3_green);
                        break;
                    case Y:
                        v_spriteShirt.setRegion(AssetLoader.t_shirt3_yellow);
                        break;
                }
                break;

            case 4:
                v_spritePerson.setRegion(AssetLoader.a_player4.get(0));
                switch (v_color) {
                    case R:
                        v_spriteShirt.setRegion(AssetLoader.t_shirt4_red);
                        break;
                    case G:
                        v_spriteShirt.setRegion(AssetLoader.t_shirt4_green);
                        break;
                    case Y:
                        v_spriteShirt.setRegion(AssetLoader.t_shirt4_yellow);
                        break;
                }
                break;

            case 5:
                v_spritePerson.setRegion(AssetLoader.a_player5.get(0));
                switch (v_color) {
                    case R:
                        v_spriteShirt.setRegion(AssetLoader.t_shirt5_red);
                        break;
                    case G:
                        v_spriteShirt.setRegion(AssetLoader.t_shirt5_green);
                        break;
                    case Y:
                        v_spriteShirt.setRegion(AssetLoader.t_shirt5_yellow);
                        break;
                }
                break;

            case 6:
                v_spritePerson.setRegion(AssetLoader.a_player6.get(0));
                switch (v_color) {
                    case R:
                        v_spriteShirt.setRegion(AssetLoader.t_shirt6_red);
                        break;
                    case G:
                        v_spriteShirt.setRegion(AssetLoader.t_shirt6_green);
                        break;
                    case Y:
                        v_spriteShirt.setRegion(AssetLoader.t_shirt6_yellow);
                        break;
                }
                break;

            case 7:
                v_spritePerson.setRegion(AssetLoader.a_player7.get(0));
                switch (v_color) {
                    case R:
                        v_spriteShirt.setRegion(AssetLoader.t_shirt7_red);
                        break;
                    case G:
                        v_spriteShirt.setRegion(AssetLoader.t_shirt7_green);
                        break;
                    case Y:
                        v_spriteShirt.setRegion(AssetLoader.t_shirt7_yellow);
                        break;
                }
                break;

            case 8:
                v_spritePerson.setRegion(AssetLoader.a_player8.get(0));
                switch (v_color) {
                    case R:
                        v_spriteShirt.setRegion(AssetLoader.t_shirt8_red);
                        break;
                    case G:
                        v_spriteShirt.setRegion(AssetLoader.t_shirt8_green);
                        break;
                    case Y:
                        v_spriteShirt.setRegion(AssetLoader.t_shirt8_yellow);
                        break;
                }
                break;
        }

        // A shirt is shown for every color except B. If player 1 had no shirt, an empty Image is
        // created here.
        if(v_color != ColorName.B) { // must show shirt
            if(mv_shirt == null) { // never show shirt yet
                mv_shirt = new Image();
            }

            mv_shirt.setDrawable(new SpriteDrawable(v_spriteShirt));
            // The size is copied from the region because an Image created empty, or one left over
            // from the previous player, would otherwise keep the wrong size.
            mv_shirt.setWidth(v_spriteShirt.getRegionWidth());
            mv_shirt.setHeight(v_spriteShirt.getRegionHeight());

            // These are the same anchor points as in initStage(), so the next player's sprites
            // appear where player 1's did.
            if(GameConfig.VIRTUAL_HEIGHT == 480) {  // set shirt position
                mv_shirt.setPosition(Math.round(-171- mv_shirt.getWidth()/2), -29);
            } else if(GameConfig.VIRTUAL_HEIGHT == 720) {
                mv_shirt.setPosition(Math.round(-257- mv_shirt.getWidth()/2), -44);
            } else if(GameConfig.VIRTUAL_HEIGHT == 1080) {
                mv_shirt.setPosition(Math.round(-385- mv_shirt.getWidth()/2), -65);
            } else if(GameConfig.VIRTUAL_HEIGHT == 768) {
                mv_shirt.setPosition(Math.round(-257- mv_shirt.getWidth()/2), 8);
            } else {
                mv_shirt.setPosition(Math.round(-514 - mv_shirt.getWidth()/2), 16);
            }

            // contains with true compares by identity. The listener is added and the shirt is put
            // on the stage only when it is not already there.
            if(!mv_stage.getActors().contains(mv_shirt, true)) { // in this screen, shirt not in stage
                mv_shirt.addListener(new InputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        moveDownActors();
                        return true;
                    }
                });
                mv_stage.addActor(mv_shirt);
            }
        } else {
            // remove() detaches the shirt from the stage but keeps the object, so a later player
            // can add it back.
            mv_shirt.remove();
        }

        // mv_person is already on the stage, so only its drawable, size and position change.
        mv_person.setDrawable(new SpriteDrawable(v_spritePerson));
        mv_person.setWidth(v_spritePerson.getRegionWidth());
        mv_person.setHeight(v_spritePerson.getRegionHeight());

        if(GameConfig.VIRTUAL_HEIGHT == 480) {  // set player position
            mv_person.setPosition(Math.round(-171- mv_person.getWidth()/2), -29);
        } else if(GameConfig.VIRTUAL_HEIGHT == 720) {
            mv_person.setPosition(Math.round(-257- mv_person.getWidth()/2), -44);
        } else if(GameConfig.VIRTUAL_HEIGHT == 1080) {
            mv_person.setPosition(Math.round(-385- mv_person.getWidth()/2), -65);
        } else if(GameConfig.VIRTUAL_HEIGHT == 768) {
            mv_person.setPosition(Math.round(-257- mv_person.getWidth()/2), 8);
        } else {
            mv_person.setPosition(Math.round(-514 - mv_person.getWidth()/2), 16);
        }
    }

    /**
     * Raises every widget except the background by mv_offset. For example, at height 480 the text
     * field moves from y 7 to 57.
     */
    private void moveUpActors() {
        if(!mv_moveUp) {
            mv_moveUp = true;
            mv_labelIput.setPosition(mv_labelIput.getX(), mv_labelIput.getY()+mv_offset);
            mv_textfield.setPosition(mv_textfield.getX(), mv_textfield.getY()+mv_offset);
            btn_ok.setPosition(btn_ok.getX(), btn_ok.getY()+mv_offset);
            cb_display.setPosition(cb_display.getX(), cb_display.getY() + mv_offset);
            mv_person.setPosition(mv_person.getX(), mv_person.getY()+mv_offset);
            if(mv_shirt!=null)
                mv_shirt.setPosition(mv_shirt.getX(), mv_shirt.getY()+mv_offset);
            mv_line.setPosition(mv_line.getX(), mv_line.getY()+mv_offset);
            mv_labelBar.setPosition(mv_labelBar.getX(), mv_labelBar.getY()+mv_offset);
        }
    }

    private void moveDownActors() {
        if(mv_moveUp) {
            mv_moveUp = false;
            // The on-screen keyboard is hidden before the widgets move back down by the same
            // mv_offset.
            mv_textfield.getOnscreenKeyboard().show(false);
            mv_labelIput.setPosition(mv_labelIput.getX(), mv_labelIput.getY()-mv_offset);
            mv_textfield.setPosition(mv_textfield.getX(), mv_textfield.getY()-mv_offset);
            btn_ok.setPosition(btn_ok.getX(), btn_ok.getY()-mv_offset);
            cb_display.setPosition(cb_display.getX(), cb_display.getY()-mv_offset);
            mv_person.setPosition(mv_person.getX(), mv_person.getY()-mv_offset);
            if(mv_shirt!=null)
                mv_shirt.setPosition(mv_shirt.getX(), mv_shirt.getY()-mv_offset);
            mv_line.setPosition(mv_line.getX(), mv_line.getY()-mv_offset);
            mv_labelBar.setPosition(mv_labelBar.getX(), mv_labelBar.getY()-mv_offset);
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
        // Disposing the stage also ends input to its actors, since it was registered as the input
        // processor.
        mv_stage.dispose();
    }

    @Override
    public boolean keyDown(int keycode) {
        // Each InputProcessor method returns false, which reports the event as not handled.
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
