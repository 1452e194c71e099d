/*
 * Asks for a player name after a game and writes it, with the current score, into one of five high
 * score slots. The constructor stacks a full-screen dark backdrop, a blue outline, a red panel and
 * a table holding the title, name field and OK button, then hides the group until show() is
 * called. Touching the name field slides the outline, panel and table up by slideDistance and
 * hides the overlay; Enter or Return slides them back and shows it again. Pressing OK saves the
 * entry, stores a checksum and switches to the help screen.
 */
package app.dialog;

import app.assets.Assets;
import app.assets.GameConfig;
import app.assets.Prefs;
import app.screens.HelpScreen;
import app.ui.ActionButton;
import app.util.Layout;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import game.board.GameScreen;

public class SaveScoreDialog extends Group {
    private Stage stage;
    private Image frame;
    private Image panel;
    private Table table;
    private TextField nameField;
    private GameScreen screen;
    /**
     * True while the dialog sits slideDistance above its resting place; raise() and lower() check
     * it so the offset is applied at most once in each direction.
     */
    private boolean raised;
    // How far the dialog moves up while the name is being typed.
    private final int slideDistance = Layout.scaled(100);
    /**
     * Set on the first OK press so that further presses before the screen changes do not write the
     * entry again.
     */
    private boolean submitted;

    public SaveScoreDialog(GameScreen screen, Stage stage) {
        this.screen = screen;
        this.stage = stage;
        // The order of the addActor calls sets the drawing order: backdrop first, then outline and
        // panel, with the table on top.
        addBackground();
        buildFrames();
        buildContent();
        setVisible(false);
    }

    private void buildFrames() {
        final int outlineX = Layout.position(120, 87);
        final int outlineY = Layout.position(120, 197);
        final int dialogWidth = Layout.scaled(560);
        final int dialogHeight = Layout.scaled(242);
        // The outline extends this far past the panel on every side; in unscaled units it is 560 +
        // 2 * 3 = 566 wide and 242 + 2 * 3 = 248 tall.
        final int outlinePadding = Layout.scaled(3);

        frame = new Image(new TextureRegionDrawable(Assets.rectTint).tint(GameConfig.colorBlue));
        frame.setBounds(
                outlineX - outlinePadding,
                outlineY - outlinePadding,
                dialogWidth + outlinePadding * 2,
                dialogHeight + outlinePadding * 2);
        panel = new Image(new TextureRegionDrawable(Assets.rectTint).tint(GameConfig.colorRed));
        panel.setBounds(outlineX, outlineY, dialogWidth, dialogHeight);
        // frame is added before panel so the red panel covers all of it except the blue border
        // strip.
        addActor(frame);
        addActor(panel);
    }

    private void addBackground() {
        Image bg = new Image(new TextureRegionDrawable(Assets.rectTint).tint(GameConfig.colorDark));
        bg.setBounds(0, 0, GameConfig.screenWidth, GameConfig.screenHeight);
        addActor(bg);
    }

    private void buildContent() {
        Label.LabelStyle dialogLabelStyle = new Label.LabelStyle();
        dialogLabelStyle.font = Assets.dialogFont;
        dialogLabelStyle.fontColor = Color.WHITE;
        Label title = new Label(Assets.textBundle.get("dialog.save.score"), dialogLabelStyle);
        title.setAlignment(Align.center);

        TextField.TextFieldStyle textFieldStyle = new TextField.TextFieldStyle();
        textFieldStyle.font = Assets.nameFont;
        textFieldStyle.fontColor = Color.WHITE;
        textFieldStyle.background = new TextureRegionDrawable(Assets.textField);
        textFieldStyle.cursor = new TextureRegionDrawable(Assets.cursor);
        // Widens the background's left inset so typed text starts 10 scaled units further in from
        // the left edge.
        textFieldStyle.background.setLeftWidth(textFieldStyle.background.getLeftWidth()
                + Layout.scaled(10));
        nameField = new TextField(GameConfig.personText, textFieldStyle);
        // Input is capped at 12 characters, and setText then replaces the initial text with the
        // stored player name.
        nameField.setMaxLength(12);
        nameField.setText(GameConfig.playerName);
        nameField.setTextFieldListener(new TextField.TextFieldListener() {
            @Override
            public void keyTyped(TextField textField, char key) {
                if (key == '\n' || key == '\r') {
                    lower();
                }
            }
        });
        nameField.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                raise();
                return true;
            }
        });

        ActionButton okButton = new ActionButton(Assets.btnOk) {
            @Override
            public void onClick() {
                if (submitted) {
                    return;
                }

                submitted = true;

                String name = nameField.getText();
                // An empty field is saved under a placeholder name instead of an empty string.
                if (name.equals("")) {
                    name = "NONAME";
                }
                // lastRank is read only after both Prefs calls have run; a rank outside 1 to 5
                // matches no case and writes nothing, though the flush, checksum and screen change
                // still follow.
                Prefs.loadHighscores();
                Prefs.getHighscoreScore();
                // Store the entry in the slot of the rank that was reached.
                switch (Prefs.lastRank) {
                    case 1:
                        Prefs.store.putString("highscore_n1", name);
                        Prefs.store.putLong("highscore_s1", GameConfig.score);
                        break;
                    case 2:
                        Prefs.store.putString("highscore_n2", name);
                        Prefs.store.putLong("highscore_s2", GameConfig.score);
                        break;
                    case 3:
                        Prefs.store.putString("highscore_n3", name);
                        Prefs.store.putLong("highscore_s3", GameConfig.score);
                        break;
                    case 4:
                        Prefs.store.putString("highscore_n4", name);
                        Prefs.store.putLong("highscore_s4", GameConfig.score);
                        break;
                    case 5:
                        Prefs.store.putString("highscore_n5", name);
                        Prefs.store.putLong("highscore_s5", GameConfig.score);
                        break;
                }
                // The checksum is computed only after the new entry is flushed and the table is
                // reloaded from the store.
                Prefs.store.flush();
                Prefs.loadHighscores();
                Prefs.setStringPref("highscores_checksum", Prefs.computeChecksum());
                nameField.getOnscreenKeyboard().show(false);
                screen.isReady = true;
                screen.game.setScreen(new HelpScreen(screen.game, 5));
            }
        };
        table = new Table();
        table.row().height(Layout.scaled(96));
        table.add(title);
        table.row().width(Assets.textField.getMinWidth()).height(Layout.scaled(50));
        table.add(nameField);
        table.row().height(Layout.scaled(96));
        table.add(okButton);
        // Uses the same bounds as the panel, so the table's rows are laid out over the red panel
        // and move with it in raise() and lower().
        table.setBounds(Layout.position(120, 87), Layout.position(120, 197), Layout.scaled(560), Layout.scaled(242));
        addActor(table);
    }

    private void lower() {
        if (raised) {
            raised = false;
            frame.setY(frame.getY() - slideDistance);
            panel.setY(panel.getY() - slideDistance);
            table.setY(table.getY() - slideDistance);
            // Lowering also hides the on-screen keyboard; raising does not show it here.
            nameField.getOnscreenKeyboard().show(false);
            screen.game.getOverlay().setShown(true);
        }
    }

    private void raise() {
        if (!raised) {
            raised = true;
            frame.setY(frame.getY() + slideDistance);
            panel.setY(panel.getY() + slideDistance);
            table.setY(table.getY() + slideDistance);
            screen.game.getOverlay().setShown(false);
        }
    }

    public void show() {
        setVisible(true);
        // Focus goes to the name field so typed keys reach it without a touch first.
        stage.setKeyboardFocus(nameField);
    }
}
