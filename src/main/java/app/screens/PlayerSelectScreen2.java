/*
 * A player-setup screen in which each player in turn picks a character number from 1 to 8 and a
 * color card, with a preview of the character and its colored shirt. buildUi creates the widgets
 * and wires the arrow buttons to move selectedIndex, the color cards to set selectedColor, and OK
 * to call advance. advance writes the current choice into the GameConfig slot for that turn. It
 * then starts GameScreen once playerCount choices are saved, or removes the taken number and color
 * and resets the preview. showCharacter, updateOverlay and advance use widgets created in buildUi,
 * so buildUi must run before any of them.
 */
package app.screens;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;

import app.assets.Assets;
import app.assets.GameConfig;
import app.model.PlayerColor;
import app.draretec.Game;
import app.scene.EmptyFlag;
import app.ui.ActionButton;
import app.ui.ChoiceItem;
import app.util.ScreenScale;

public class PlayerSelectScreen2 extends BaseScreen2 {

    /**
     * Text is replaced by advance after each saved player, so it always names the player choosing
     * next.
     */
    private Label promptLabel;

    private EmptyFlag redCard, greenCard, blueCard, yellowCard;
    private Table cardTable;
    private Image characterImage;
    private Image overlayImage;

    /**
     * Holds the four cards in red, green, blue, yellow order; selectCard walks this list to keep a
     * single card selected, and each card also gets a reference to it.
     */
    private I0.c_2<ChoiceItem> cards = new I0.c_2<>();
    /**
     * Counts players already saved; advance increments it before storing, so a value of 1 means
     * player 1's choice is stored.
     */
    private int turn = 0;                        // 玩家轮次索引
    /**
     * An index into availableNumbers, not the number itself. After number 3 is taken, the list is
     * 1,2,4,5,6,7,8, so index 2 shows number 4.
     */
    private int selectedIndex = 0;               // 可选列表中的滚动索引

    /**
     * Starts as R so it matches the initial shirt1Red overlay and number-1 character built in
     * buildUi.
     */
    private PlayerColor selectedColor = PlayerColor.R;
    private ArrayList<Integer> availableNumbers; // 可选的编号，1~8
    private ArrayList<PlayerColor> availableColors;     // 可选颜色列表: red,green,blue,yellow

    public PlayerSelectScreen2(Game game) {
        super(game);

        // 初始化编号选项 1~8, 颜色选项
        availableNumbers = new ArrayList<>();
        // Order matters, because after a color is taken advance makes the first remaining entry
        // the next default.
        availableColors = new ArrayList<>();
        availableNumbers.add(1);
        availableNumbers.add(2);
        availableNumbers.add(3);
        availableNumbers.add(4);
        availableNumbers.add(5);
        availableNumbers.add(6);
        availableNumbers.add(7);
        availableNumbers.add(8);
        availableColors.add(PlayerColor.R);
        availableColors.add(PlayerColor.G);
        availableColors.add(PlayerColor.B);
        availableColors.add(PlayerColor.Y);
    }

    @Override
    void act(float delta) {
    }

    @Override
    public boolean keyUp(int keyCode) {
        // Either key returns to the menu; false leaves the event unmarked as handled.
        if (keyCode == Keys.BACK || keyCode == Keys.B) {
            game.setScreen(new MenuScreen2(game));
        }
        return false;
    }

    @Override
    public void onShow() {
        game.getMusic().setEnabled(true);
    }


    @Override
    public void buildUi() {

        clearScreen();

        Label.LabelStyle labelStyle = game.skin.get("label_dialog", Label.LabelStyle.class);

        // A single player sees a different prompt from the first of several players.
        String prompt = GameConfig.playerCount == 1 ? Assets.textBundle.f("select2.player") : Assets.textBundle.f("select2.player1");
        promptLabel = new Label(prompt, labelStyle);
        promptLabel.setAlignment(Align.center);

        Image labelBar = new Image(Assets.labelBar);
        // Stretched to 1 dp high below, so the tinted rectangle draws as a thin divider line.
        Image tint = new Image(new TextureRegionDrawable(Assets.rectTint).tint(GameConfig.colorOverlay));
        // Initial preview matches selectedIndex 0 (number 1) and selectedColor R, so nothing needs
        // refreshing before the first input.
        characterImage = new Image(Assets.player1.get(0));
        overlayImage = new Image(Assets.shirt1Red);
        redCard = new EmptyFlag(Assets.btnR, PlayerColor.B, true);
        greenCard = new EmptyFlag(Assets.btnG, PlayerColor.G, false);
        blueCard = new EmptyFlag(Assets.btnB, PlayerColor.B, false);
        yellowCard = new EmptyFlag(Assets.btnY, PlayerColor.Y, false);

        cards.a(redCard);
        cards.a(greenCard);
        cards.a(blueCard);
        cards.a(yellowCard);

        // Every card shares the same list instance with this screen.
        redCard.cards = greenCard.cards = blueCard.cards = yellowCard.cards = cards;

        // Marks this card, clears the others through selectCard, then sets selectedColor and
        // redraws the shirt. Returning true consumes the touch.
        redCard.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                redCard.selected = true;
                selectCard(redCard);
                selectedColor = PlayerColor.R;
                updateOverlay();
                return true;
            }
        });

        greenCard.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                greenCard.selected = true;
                selectCard(greenCard);
                selectedColor = PlayerColor.G;
                updateOverlay();
                return true;
            }
        });

        blueCard.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                blueCard.selected = true;
                selectCard(blueCard);
                selectedColor = PlayerColor.B;
                updateOverlay();
                return true;
            }
        });

        yellowCard.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                yellowCard.selected = true;
                selectCard(yellowCard);
                selectedColor = PlayerColor.Y;
                updateOverlay();
                return true;
            }
        });

        // Lays the cards out in one row; advance removes a taken color's card from this table so
        // later players cannot pick it.
        cardTable = new Table();
        cardTable.add(redCard);
        cardTable.add(greenCard);
        cardTable.add(blueCard);
        cardTable.add(yellowCard);

        // Steps selectedIndex up and wraps past the end. With all 8 numbers left, index 7 goes to
        // 0.
        Actor btnPrev = new ActionButton(Assets.btnPrev) {
            @Override
            public void onClick() {
                selectedIndex += 1;
                if (selectedIndex >= availableNumbers.size()) {
                    selectedIndex = 0;
                }
                showCharacter();
                updateOverlay();
            }
        };

        // Steps selectedIndex down and wraps below zero. With 6 numbers left, index 0 goes to 5.
        Actor btnNext = new ActionButton(Assets.btnNext) {
            @Override
            public void onClick() {
                selectedIndex -= 1;
                if (selectedIndex < 0) {
                    selectedIndex = availableNumbers.size() - 1;
                }
                showCharacter();
                updateOverlay();
            }
        };

        Actor btnOk = new ActionButton(Assets.btnOk) {
            @Override
            public void onClick() {
                advance();
            }
        };

        Actor btnBack = new ActionButton(Assets.btnBack) {
            @Override
            public void onClick() {
                game.setScreen(new MenuScreen2(game));
            }
        };

        // Offsets of minus half the width, such as -234 with width 468, centre each actor
        // horizontally on x = 0.
        promptLabel.setBounds(ScreenScale.dp(-234), ScreenScale.dp(124), ScreenScale.dp(468), ScreenScale.dp(43));
        labelBar.setPosition(-Assets.labelBar.getRegionWidth() / 2, ScreenScale.dp(112));
        tint.setBounds(ScreenScale.dp(-233), ScreenScale.dp(-139), ScreenScale.dp(466), ScreenScale.dp(1));

        // Rounding keeps the centred image on a whole-pixel x.
        characterImage.setPosition(Math.round(-characterImage.getWidth() / 2), ScreenScale.dp(-31));
        overlayImage.setPosition(Math.round(-overlayImage.getWidth() / 2), ScreenScale.dp(-31));

        cardTable.setBounds(-GameConfig.screenWidth / 2, ScreenScale.dp(-113), GameConfig.screenWidth, ScreenScale.dp(57));
        btnPrev.setPosition(ScreenScale.dp(-127), ScreenScale.dp(8));
        btnNext.setPosition(ScreenScale.dp(86), ScreenScale.dp(8));
        btnOk.setPosition(ScreenScale.dp(6), ScreenScale.dp(-224));
        btnBack.setPosition(ScreenScale.dp(-157), ScreenScale.dp(-224));

        // Add order sets draw order: the overlay is added after the character so the shirt draws
        // on top of it.
        stage.addActor(labelBar);
        stage.addActor(promptLabel);
        stage.addActor(tint);
        stage.addActor(characterImage);
        stage.addActor(overlayImage);
        stage.addActor(cardTable);
        stage.addActor(btnPrev);
        stage.addActor(btnNext);
        stage.addActor(btnBack);
        stage.addActor(btnOk);
    }

    // 获取对应颜色卡牌
    private EmptyFlag getCard(PlayerColor color) {
        // Maps a color to its card field; every color other than R, G and B falls to the yellow
        // card.
        switch (color) {
            case R: return redCard;
            case G: return greenCard;
            case B: return blueCard;
            default: return yellowCard;
        }
    }

    // 前进到下一位玩家或完成选择
    private void advance() {
        // 保存当前玩家设置
        turn += 1;
        // Stores the chosen number and color for the player whose turn just ended; the first
        // player's color goes to GameConfig.currentPerson.
        switch (turn) {
            case 1:
                GameConfig.player1Number = availableNumbers.get(selectedIndex);
                GameConfig.currentPerson = selectedColor;
                break;
            case 2:
                GameConfig.player2Number = availableNumbers.get(selectedIndex);
                GameConfig.player2Color = selectedColor;
                break;
            case 3:
                GameConfig.player3Number = availableNumbers.get(selectedIndex);
                GameConfig.player3Color = selectedColor;
                break;
            case 4:
                GameConfig.player4Number = availableNumbers.get(selectedIndex);
                GameConfig.player4Color = selectedColor;
                break;
        }

        // 如果选完了所有玩家，进入游戏
        if (turn == GameConfig.playerCount) {
            game.setScreen(new GameScreen(game));
            return;
        }

        // 更新提示文本
        switch (turn) {
            case 1:
                promptLabel.setText(Assets.textBundle.f("select2.player2"));
                break;
            case 2:
                promptLabel.setText(Assets.textBundle.f("select2.player3"));
                break;
            case 3:
                promptLabel.setText(Assets.textBundle.f("select2.player4"));
                break;
        }

        // 从可选列表中移除已经选定的编号和颜色
        availableNumbers.remove(availableNumbers.get(selectedIndex));
        // Reset before showCharacter reads the shrunken list. Index 7 with only 7 numbers left
        // would be out of range.
        selectedIndex = 0;
        showCharacter();
        availableColors.remove(selectedColor);
        cardTable.removeActor(getCard(selectedColor));
        // The first color still available becomes the default, so after R is taken the next player
        // starts on G.
        selectedColor = availableColors.get(0);
        updateOverlay();
        // Highlights the card for the new default color so the selection matches selectedColor.
        selectCard(getCard(availableColors.get(0)));
    }

    // 选择颜色卡片
    private void selectCard(EmptyFlag card) {
        // Clears the flag on every other card and then sets it on the given one, leaving exactly
        // one card selected.
        for (int i = 0; i < cards.b; i++) {
            if (cards.get(i) != card) {
                cards.get(i).selected = false;
            }
        }
        card.selected = true;
    }

    // 显示当前编号的角色图像
    private void showCharacter() {
        TextureRegion region = null;
        // Picks the first frame of the sprite list for the number's value; any value above 7 uses
        // player8.
        switch (availableNumbers.get(selectedIndex)) {
            case 1: region = Assets.player1.get(0); break;
            case 2: region = Assets.player2.get(0); break;
            case 3: region = Assets.player3.get(0); break;
            case 4: region = Assets.player4.get(0); break;
            case 5: region = Assets.player5.get(0); break;
            case 6: region = Assets.player6.get(0); break;
            case 7: region = Assets.player7.get(0); break;
            default: region = Assets.player8.get(0); break;
        }

        characterImage.setDrawable(new TextureRegionDrawable(region));
        // Frames may differ in size, so the image is resized and then centred again with the same
        // rule buildUi uses.
        characterImage.setSize(region.getRegionWidth(), region.getRegionHeight());
        characterImage.setPosition(Math.round(-characterImage.getWidth() / 2), ScreenScale.dp(-31));
    }

    // 更新衣服颜色 Overlay
    private void updateOverlay() {
        TextureRegion region = null;
        // The shirt is chosen by character number, then by color. Blue has no case here, so region
        // stays null and the branch below hides the overlay instead of drawing it.
        switch (availableNumbers.get(selectedIndex)) {
            case 1:
                switch (selectedColor) {
                    case R: region = Assets.shirt1Red; break;
                    case G: region = Assets.shirt1Green; break;
                    case Y: region = Assets.shirt1Yellow; break;
                }
                break;
            case 2:
                switch (selectedColor) {
                    case R: region = Assets.shirt2Red; break;
                    case G: region = Assets.shirt2Green; break;
                    case Y: region = Assets.shirt2Yellow; break;
                }
                break;
            case 3:
                switch (selectedColor) {
                    case R: region = Assets.shirt3Red; break;
                    case G: region = Assets.shirt3Green; break;
                    case Y: region = Assets.shirt3Yellow; break;
                }
                break;
            case 4:
                switch (selectedColor) {
                    case R: region = Assets.shirt4Red; break;
                    case G: region = Assets.shirt4Green; break;
                    case Y: region = Assets.shirt4Yellow; break;
                }
                break;
            case 5:
                switch (selectedColor) {
                    case R: region = Assets.shirt5Red; break;
                    case G: region = Assets.shirt5Green; break;
                    case Y: region = Assets.shirt5Yellow; break;
                }
                break;
            case 6:
                switch (selectedColor) {
                    case R: region = Assets.shirt6Red; break;
                    case G: region = Assets.shirt6Green; break;
                    case Y: region = Assets.shirt6Yellow; break;
                }
                break;
            case 7:
                switch (selectedColor) {
                    case R: region = Assets.shirt7Red; break;
                    case G: region = Assets.shirt7Green; break;
                    case Y: region = Assets.shirt7Yellow; break;
                }
                break;
            default:
                switch (selectedColor) {
                    case R: region = Assets.shirt8Red; break;
                    case G: region = Assets.shirt8Green; break;
                    case Y: region = Assets.shirt8Yellow; break;
                }
                break;
        }

        // 颜色 B 没有衣服图层，隐藏 overlay
        if (selectedColor != PlayerColor.B) {
            // Sets, resizes and recentres the shirt the same way showCharacter handles the body,
            // so the two images line up.
            overlayImage.setDrawable(new TextureRegionDrawable(region));
            overlayImage.setSize(region.getRegionWidth(), region.getRegionHeight());
            overlayImage.setPosition(Math.round(-overlayImage.getWidth() / 2), ScreenScale.dp(-31));
            overlayImage.setVisible(true);
        } else {
            overlayImage.setVisible(false);
        }
    }
}
