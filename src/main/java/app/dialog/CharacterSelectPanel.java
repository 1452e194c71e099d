/*
 * Shows a full-screen picker for the online player's character and name, drawn over a dimming
 * layer that fills the screen. Two arrow buttons step the shared GameConfig.characterIndex through
 * 0 to 7. Each step re-runs updateCharacterImage and then updatePieceShadow, so the sprite and its
 * gray shirt overlay follow the index. Tapping the name field lifts every panel actor through
 * expand, and Enter or a tap on the dimmer brings them back through collapse. The OK button
 * settles on a name, hands it to the host screen and its client, saves name and index to Prefs,
 * hides the panel and may show rulesDialog.
 */
package app.dialog;

import app.assets.Assets;
import app.assets.GameConfig;
import app.assets.GameUtils;
import app.assets.Prefs;
import app.core.ScreenId;
import app.net.OnlineClient;
import app.screens.MatchmakingScreen;
import app.ui.ActionButton;
import app.ui.AvatarActor;
import app.util.Layout;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.m_2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

public class CharacterSelectPanel extends Group {
	private Image borderImage;
	private Image panelImage;
	/**
	 * True while the actors sit shiftDistance above their built positions. Because expand and
	 * collapse both test it, each shift is applied at most once in each direction, and repeated
	 * taps in the same state cause no drift.
	 */
	private boolean expanded;
	private final int shiftDistance = Layout.scale(100);
	private Table formTable = new Table();
	private AvatarActor characterSprite;
	private ActionButton prevButton;
	private AvatarActor pieceShadow;
	private ActionButton nextButton;
	private Label titleLabel;
	private TextField nameField;
	private MatchmakingScreen host;
	private Skin skin;
	public OnlineClient onlineClient;
	/**
	 * The OK button calls setVisible on this field, so it has to be assigned before that button is
	 * clicked.
	 */
	public RulesDialog rulesDialog;

	public CharacterSelectPanel(Skin skin, MatchmakingScreen screen) {
		this.host = screen;
		this.skin = skin;
		// The dimmer is added first so it sits under the panel. A touch inside the panel lands on
		// panelImage or an actor above it and bubbles up to this group, not to the sibling dimmer,
		// so only taps outside the panel collapse it.
		addDismissLayer();
		buildBackground();
		buildContent();
		setSize(GameConfig.screenWidth, GameConfig.screenHeight);
		// The group spans the whole screen so the dimmer can cover it; nothing in this class calls
		// setVisible(true).
		setVisible(false);
	}

	private void buildBackground() {
		final int panelWidth = Layout.scale(390);
		final int panelHeight = Layout.scale(410);
		// Integer division centers the panel. With 801 pixels of width left over, x is 400 and the
		// extra pixel goes to the right side.
		final int x = (GameConfig.screenWidth - panelWidth) / 2;
		final int y = (GameConfig.screenHeight - panelHeight) / 2;
		final int borderThickness = Layout.scale(3);
		borderImage = new Image(new TextureRegionDrawable(Assets.rectTint).tint(GameConfig.colorBlue));
		// The border extends borderThickness past the panel on every side and is added before
		// panelImage, so only a frame shows. Taking scale as 1, a 390 by 410 panel gets a 396 by
		// 416 border, starting 3 pixels further left and lower.
		borderImage.setBounds(x - borderThickness, y - borderThickness, panelWidth + borderThickness * 2, panelHeight + borderThickness * 2);
		panelImage = new Image(new TextureRegionDrawable(Assets.rectTint).tint(Color.valueOf("0672bd")));
		panelImage.setBounds(x, y, panelWidth, panelHeight);
		addActor(borderImage);
		addActor(panelImage);
	}

	private void addDismissLayer() {
		Image dimmer = new Image(new TextureRegionDrawable(Assets.rectTint).tint(GameConfig.colorDark));
		dimmer.setBounds(0f, 0f, GameConfig.screenWidth, GameConfig.screenHeight);
		dimmer.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				collapse();
				return true;
			}
		});
		addActor(dimmer);
	}

	private void buildContent() {
		this.characterSprite = new AvatarActor(Assets.player1.get(0));
		this.pieceShadow = new AvatarActor(Assets.shirt1Gray);

		// Advances characterIndex with wrap-around, then refreshes the sprite before the shadow,
		// because updatePieceShadow positions itself from the sprite's new X.
		this.nextButton = new ActionButton(Assets.btnPrev) {
			@Override
			public void onClick() {
				GameConfig.characterIndex++;
				// Index 7 plus one gives 8, which wraps to 0; the eight values match the cases in
				// the two update methods.
				if (GameConfig.characterIndex >= 8) {
					GameConfig.characterIndex = 0;
				}
				updateCharacterImage();
				updatePieceShadow();
			}
		};

		this.prevButton = new ActionButton(Assets.btnNext) {
			@Override
			public void onClick() {
				GameConfig.characterIndex--;
				// Index 0 minus one gives -1, which wraps to 7.
				if (GameConfig.characterIndex < 0) {
					GameConfig.characterIndex = 7;
				}
				updateCharacterImage();
				updatePieceShadow();
			}
		};

		nameField = new TextField("", skin.get("text_field_name", TextField.TextFieldStyle.class));
		// The OK handler trims this text but does not shorten it further, so 12 characters is the
		// longest name.
		nameField.setMaxLength(12);
		nameField.setAlignment(Align.center);
		nameField.setTextFieldListener(new TextField.TextFieldListener() {
			public void keyTyped(TextField textField, char key) {
				if (key == '\n' || key == '\r') {
					collapse();
				}
			}
		});
		// Tapping the field lifts the panel so the field stays in view while editing.
		nameField.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				expand();
				return true;
			}
		});

		this.titleLabel = new Label(Assets.textBundle.get("online.select.character"), skin.get("label_dialog", Label.LabelStyle.class));
		titleLabel.setAlignment(Align.center);

		Label nameTitle = new Label(Assets.textBundle.get("online.select.name"), skin.get("label_dialog", Label.LabelStyle.class));
		nameTitle.setAlignment(Align.center);

		ActionButton button = new ActionButton(Assets.btnOk) {
			@Override
			public void onClick() {
				final String safeName;

				// An empty field, or one of only spaces, gets a random name. Otherwise the text is
				// trimmed.
				if (nameField.getText().trim().isEmpty()) {
					safeName = GameUtils.randomPlayerName();
				} else {
					safeName = nameField.getText().trim();
				}

				// The host label change and relayout are handed over as a Runnable, while the
				// client, Prefs and visibility steps below run directly in this handler.
				i0.i_2.a.t(new Runnable() {
					public void run() {
						host.nameLabel.setText(safeName);
						host.layoutElements();
					}
				});

				host.client.setPlayerName(safeName);

				// The name and index are stored under online_name and online_character; flush
				// persists both pending values.
				Prefs.store.putString("online_name", safeName);
				Prefs.store.putInteger("online_character", GameConfig.characterIndex);
				Prefs.store.flush();

				CharacterSelectPanel.this.setVisible(false);
				i0.i_2.d.l(false);
				// The rules dialog ends up visible only when GameConfig.rulesEnabled is true, and
				// syncMenuOverlay runs after both visibility changes.
				rulesDialog.setVisible(GameConfig.rulesEnabled);
				host.syncMenuOverlay();
			}
		};

		this.formTable.add(nameTitle).width(Layout.scale(380));
		this.formTable.row().padTop(Layout.scale(16));
		this.formTable.add(nameField).width(Assets.textField.c()).height(Assets.textField.b());
		this.formTable.row().padTop(Layout.scale(20));
		this.formTable.add(button);

		// The layout is built in the collapsed state. The title sets the reference Y, the sprite
		// sits 140 scaled units below it, and the form table sits 110 below the sprite.
		titleLabel.setBounds(0, Layout.scaleY(402, 627), GameConfig.screenWidth, Layout.scale(24));
		characterSprite.setPosition(Layout.centerX(characterSprite, ScreenId.GAME), titleLabel.getY() - Layout.scale(140));
		int sidePadding = Layout.scale(43);
		// Each arrow sits sidePadding away from its side of the sprite and is centered on the
		// sprite's height. For example, a sprite at y 300 and 120 high with a 60-high button puts
		// the button at y 330.
		nextButton.setPosition(characterSprite.getX() - sidePadding - nextButton.getWidth(),
				characterSprite.getY() + (characterSprite.getHeight() - nextButton.getHeight()) / 2);
		prevButton.setPosition(characterSprite.getX() + characterSprite.getWidth() + sidePadding,
				characterSprite.getY() + (characterSprite.getHeight() - prevButton.getHeight()) / 2);
		this.formTable.setPosition(Layout.centerX(this.formTable, ScreenId.GAME), characterSprite.getY() - Layout.scale(110));

		addActor(titleLabel);
		addActor(characterSprite);
		addActor(prevButton);
		addActor(nextButton);
		// Added after characterSprite, so the shadow draws on top of it.
		addActor(pieceShadow);
		addActor(this.formTable);
		// Syncs both images with the characterIndex current at construction, which may differ from
		// the player1 region the sprite was created with.
		updateCharacterImage();
		updatePieceShadow();
	}

	// Moves the panel back down and hides the on-screen keyboard.
	private void collapse() {
		// Returning early here keeps a second collapse from pushing the actors below their built
		// positions.
		if (!expanded) {
			return;
		}
		expanded = false;
		borderImage.setY(borderImage.getY() - shiftDistance);
		panelImage.setY(panelImage.getY() - shiftDistance);
		titleLabel.setY(titleLabel.getY() - shiftDistance);
		characterSprite.setY(characterSprite.getY() - shiftDistance);
		pieceShadow.setY(pieceShadow.getY() - shiftDistance);
		nextButton.setY(nextButton.getY() - shiftDistance);
		prevButton.setY(prevButton.getY() - shiftDistance);
		formTable.setY(formTable.getY() - shiftDistance);
		nameField.getOnscreenKeyboard().show(false);
	}

	// Moves the panel up while the name field is being edited.
	private void expand() {
		// Without this check a second tap on the field would lift everything twice. Any actor
		// added to the panel needs matching lines in both expand and collapse, or it will drift
		// out of place.
		if (expanded) {
			return;
		}
		expanded = true;
		borderImage.setY(borderImage.getY() + shiftDistance);
		panelImage.setY(panelImage.getY() + shiftDistance);
		titleLabel.setY(titleLabel.getY() + shiftDistance);
		characterSprite.setY(characterSprite.getY() + shiftDistance);
		pieceShadow.setY(pieceShadow.getY() + shiftDistance);
		nextButton.setY(nextButton.getY() + shiftDistance);
		prevButton.setY(prevButton.getY() + shiftDistance);
		formTable.setY(formTable.getY() + shiftDistance);
	}

	private void updateCharacterImage() {
		m_2.a_2 characterImage;

		// Cases 0 to 6 pick players 1 to 7. The default case takes index 7 and any out-of-range
		// index, so every index maps to some region.
		switch (GameConfig.characterIndex) {
		case 0:
			characterImage = Assets.player1.get(0);
			break;
		case 1:
			characterImage = Assets.player2.get(0);
			break;
		case 2:
			characterImage = Assets.player3.get(0);
			break;
		case 3:
			characterImage = Assets.player4.get(0);
			break;
		case 4:
			characterImage = Assets.player5.get(0);
			break;
		case 5:
			characterImage = Assets.player6.get(0);
			break;
		case 6:
			characterImage = Assets.player7.get(0);
			break;
		default:
			characterImage = Assets.player8.get(0);
			break;
		}

		characterSprite.setRegion(characterImage);
		// The sprite is re-centered after the swap, so a region of another width stays centered;
		// updatePieceShadow reads this new X.
		characterSprite.setX(Layout.centerX(characterSprite, ScreenId.GAME));
	}

	private void updatePieceShadow() {
		m_2.a_2 shadowImage;

		switch (GameConfig.characterIndex) {
		case 0:
			shadowImage = Assets.shirt1Gray;
			break;
		case 1:
			shadowImage = Assets.shirt2Gray;
			break;
		case 2:
			shadowImage = Assets.shirt3Gray;
			break;
		case 3:
			shadowImage = Assets.shirt4Gray;
			break;
		case 4:
			shadowImage = Assets.shirt5Gray;
			break;
		case 5:
			shadowImage = Assets.shirt6Gray;
			break;
		case 6:
			shadowImage = Assets.shirt7Gray;
			break;
		default:
			shadowImage = Assets.shirt8Gray;
			break;
		}

		pieceShadow.setRegion(shadowImage);
		// Centers the shadow horizontally on the sprite and aligns their bottoms. For example, a
		// sprite at x 200 and 100 wide with a 61-wide shadow gives 200 + round(19.5) = 220.
		pieceShadow.setPosition(characterSprite.getX() + Math.round((characterSprite.getWidth() - pieceShadow.getWidth()) / 2),
				characterSprite.getY());
	}
}
