/*
 * Lets the user choose how many human and computer players take part, using two rows of four
 * toggle buttons, and then moves to another screen. The constructor resets the shared GameConfig
 * counts to one human and one computer. Those defaults match the two toggles that buildUi creates
 * pre-selected. OK opens RoomScreenOpener. The Back button and the Back or B key go to
 * OnlineScreen or LocalScreen, depending on GameConfig.onlineMode.
 */
package app.screens;

import app.assets.Assets;
import app.assets.GameConfig;
import app.draretec.Game;
import app.model.ChoiceId;
import app.scene.ActionButton;
import app.scene.ChoiceItem;
import app.util.Layout;
import app.scene.ChoiceToggle;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

/** Local player/computer selector. */
public class PlayerSelectScreen extends BaseScreen2 {

    /**
     * Resets the shared player counts every time the screen is created, so an earlier selection
     * does not carry over into this one.
     */
    public PlayerSelectScreen(Game game) {
        super(game);

        GameConfig.humanPlayers = 1;
        GameConfig.computerPlayers = 1;
    }

    /**
     * Serves as the backward route for both the Back button and the Back/B key. It chooses
     * OnlineScreen when GameConfig.onlineMode is set and LocalScreen otherwise.
     */
    private void goToNextScreen() {
        game.setScreen(GameConfig.onlineMode
                ? new OnlineScreen(game) : new LocalScreen(game));
    }

    @Override
    void update(float delta) {
    }

    @Override
    public boolean keyUp(int keycode) {
        if (keycode == Keys.BACK || keycode == Keys.B) {
            goToNextScreen();
        }
        // Returning false reports the key as not handled, so other input processors still receive
        // it.
        return false;
    }

    @Override
    public void enableInput() {
        game.getInputHandler().setEnabled(true);
    }

    @Override
    public void buildUi() {
        // Runs before any actor is added, so the widgets below are placed on the stage as
        // clearStage leaves it.
        clearStage();

        Label.LabelStyle labelStyle = game.skin.get("label_dialog", Label.LabelStyle.class);

        Label player = new Label(Assets.textBundle.get("select1.player"), labelStyle);
        player.setAlignment(Align.center);

        Label computer = new Label(Assets.textBundle.get("select1.computer"), labelStyle);
        computer.setAlignment(Align.center);

        Image separator = new Image(new TextureRegionDrawable(Assets.rectTint).tint(GameConfig.colorOverlay));

        Image top = new Image(Assets.labelBar);
        Image bottom = new Image(Assets.labelBar);

        I0.c_2<ChoiceItem> playerItems = new I0.c_2<ChoiceItem>();
        I0.c_2<ChoiceItem> computerItems = new I0.c_2<ChoiceItem>();

        // Only the first human toggle and the second computer toggle get true as their third
        // argument, matching the one-human, one-computer defaults set in the constructor.
        ChoiceToggle button1 = new ChoiceToggle(Assets.btn1, ChoiceId.P1, true);
        ChoiceToggle button2 = new ChoiceToggle(Assets.btn2, ChoiceId.P2, false);
        ChoiceToggle button3 = new ChoiceToggle(Assets.btn3, ChoiceId.P3, false);
        ChoiceToggle button4 = new ChoiceToggle(Assets.btn4, ChoiceId.P4, false);
        ChoiceToggle computer0 = new ChoiceToggle(Assets.btn0, ChoiceId.C0, false);
        ChoiceToggle computer1 = new ChoiceToggle(Assets.btn1, ChoiceId.C1, true);
        ChoiceToggle computer2 = new ChoiceToggle(Assets.btn2, ChoiceId.C2, false);
        ChoiceToggle computer3 = new ChoiceToggle(Assets.btn3, ChoiceId.C3, false);

        playerItems.a(button1);
        playerItems.a(button2);
        playerItems.a(button3);
        playerItems.a(button4);
        computerItems.a(computer0);
        computerItems.a(computer1);
        computerItems.a(computer2);
        computerItems.a(computer3);

        // Each human toggle points at its own row through group and at the computer row through
        // options. The computer toggles below mirror this, so each row can reach the other.
        button1.group = playerItems;
        button2.group = playerItems;
        button3.group = playerItems;
        button4.group = playerItems;

        button1.options = computerItems;
        button2.options = computerItems;
        button3.options = computerItems;
        button4.options = computerItems;

        computer0.group = computerItems;
        computer1.group = computerItems;
        computer2.group = computerItems;
        computer3.group = computerItems;

        computer0.options = playerItems;
        computer1.options = playerItems;
        computer2.options = playerItems;
        computer3.options = playerItems;

        ActionButton okButton = new ActionButton(Assets.btnOk) {
            @Override
            public void onClick() {
                game.setScreen(new RoomScreenOpener(game));
            }
        };

        ActionButton backButton = new ActionButton(Assets.btnBack) {
            @Override
            public void onClick() {
                goToNextScreen();
            }
        };

        // Coordinates are in dp around a centred origin. Both headings are 468 wide and start at
        // -234, so they are centred on x = 0. The human heading is at y 124 and the computer
        // heading 152 lower, at y -28.
        player.setBounds(Layout.dp(-234), Layout.dp(124), Layout.dp(468), Layout.dp(43));
        computer.setBounds(Layout.dp(-234), Layout.dp(-28), Layout.dp(468), Layout.dp(43));

        separator.setBounds(Layout.dp(-233), Layout.dp(-139), Layout.dp(466), Layout.dp(1));

        // Offsetting by minus half the bar's width centres each bar. Each bar sits 12 dp below its
        // heading (112 vs 124, -40 vs -28).
        top.setPosition(-Assets.labelBar.getWidth() / 2, Layout.dp(112));
        bottom.setPosition(-Assets.labelBar.getWidth() / 2, Layout.dp(-40));

        // The toggles in each row start 155 dp apart (-280, -125, 30, 185). Humans are on row y 36
        // and computers on row y -115.
        button1.setPosition(Layout.dp(-280), Layout.dp(36));
        button2.setPosition(Layout.dp(-125), Layout.dp(36));
        button3.setPosition(Layout.dp(30), Layout.dp(36));
        button4.setPosition(Layout.dp(185), Layout.dp(36));

        computer0.setPosition(Layout.dp(-280), Layout.dp(-115));
        computer1.setPosition(Layout.dp(-125), Layout.dp(-115));
        computer2.setPosition(Layout.dp(30), Layout.dp(-115));
        computer3.setPosition(Layout.dp(185), Layout.dp(-115));

        okButton.setPosition(Layout.dp(6), Layout.dp(-224));
        backButton.setPosition(Layout.dp(-157), Layout.dp(-224));

        // Actors draw in the order they are added, so the bars and the separator go first and end
        // up behind the labels and buttons.
        stage.addActor(top);
        stage.addActor(bottom);
        stage.addActor(separator);
        stage.addActor(player);
        stage.addActor(computer);
        stage.addActor(button1);
        stage.addActor(button2);
        stage.addActor(button3);
        stage.addActor(button4);
        stage.addActor(computer0);
        stage.addActor(computer1);
        stage.addActor(computer2);
        stage.addActor(computer3);
        stage.addActor(backButton);
        stage.addActor(okButton);
    }

}
