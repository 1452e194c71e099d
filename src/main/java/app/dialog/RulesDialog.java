/*
 * Lists five online rules, each as a check icon beside a label, above a checkbox for hiding the
 * dialog and an OK button. The content table has two columns: icons on the left and left-aligned
 * labels on the right. The title, checkbox, divider and button each span both columns. The
 * checkbox writes the help_online preference on every change. OK hides the dialog and asks the
 * screen to resync its menu overlay.
 */
package app.dialog;

import app.assets.Assets;
import app.assets.GameConfig;
import app.assets.Prefs;
import app.core.ScreenId;
import app.screens.MatchmakingScreen;
import app.ui.ActionButton;
import app.ui.BaseDialog;
import app.util.Layout;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

public class RulesDialog extends BaseDialog {

	public RulesDialog(Skin skin, MatchmakingScreen screen) {
		super(ScreenId.MENU, skin, screen);
	}

	@Override
	protected void layoutFrame() {
		setFrame(Layout.scale(440), Layout.scale(450), Layout.scale(3));
	}

	@Override
	protected void buildContent() {
		Label.LabelStyle labelStyle = skin.get("label_dialog", Label.LabelStyle.class);

		final Image icon1 = new Image(Assets.iconCheck);
		final Image icon2 = new Image(Assets.iconCheck);
		final Image icon3 = new Image(Assets.iconCheck);
		final Image icon4 = new Image(Assets.iconCheck);
		final Image icon5 = new Image(Assets.iconCheck);
		final Image divider = new Image(new TextureRegionDrawable(Assets.rectTint).tint(GameConfig.colorOverlay));

		Label rulesLabel = new Label(Assets.textBundle.get("online.rule.dialog.title"), labelStyle);
		rulesLabel.setAlignment(Align.center);
		rulesLabel.setColor(Color.YELLOW);

		Label diceLimitLabel = new Label(Assets.textBundle.get("online.rule.num.dice"), labelStyle);
		Label autoRollLabel = new Label(Assets.textBundle.get("online.rule.auto.dice"), labelStyle);
		Label speedLabel = new Label(Assets.textBundle.get("online.rule.speed"), labelStyle);
		Label boardLabel = new Label(Assets.textBundle.get("online.rule.map.type"), labelStyle);
		Label startingCashLabel = new Label(Assets.textBundle.get("online.rule.start.money"), labelStyle);

		final CheckBox hideCheckBox = new CheckBox(Assets.textBundle.get("checkbox.hide"), skin.get("checkbox", CheckBox.CheckBoxStyle.class));
		hideCheckBox.getLabelCell().padLeft(Layout.scale(10));
		hideCheckBox.align(Align.left);
		hideCheckBox.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				Assets.soundButtonClick.play(GameConfig.soundVolume);
				// The stored value is the opposite of the box: checking it saves false under
				// help_online, and unchecking it saves true. A click sound plays on every change.
				Prefs.setBooleanPref("help_online", !hideCheckBox.isChecked());
			}
		});

		ActionButton closeButton = new ActionButton(Assets.btnOk) {
			@Override
			public void onClick() {
				RulesDialog.this.setVisible(false);
				// The dialog is hidden first, so syncMenuOverlay runs with it already invisible.
				RulesDialog.this.screen.syncMenuOverlay();
			}
		};

		int labelIndent = Layout.scale(14);
		int ruleRowHeight = Layout.scale(44);

		// Unscaled, the row heights (54, five rules of 44, 44, 1 and 96) and the three top pads of
		// 10 add up to 445, against the 450 height passed to setFrame.
		this.content.row().height(Layout.scale(54)).padTop(Layout.scale(10));
		this.content.add(rulesLabel).colspan(2);
		this.content.row().height(ruleRowHeight);
		// Every icon cell takes icon1's size; all five icons use the same Assets.iconCheck region,
		// so their sizes match.
		this.content.add(icon1).width(icon1.getWidth()).height(icon1.getHeight());
		this.content.add(diceLimitLabel).align(Align.left).padLeft(labelIndent);
		this.content.row().height(ruleRowHeight);
		this.content.add(icon2).width(icon1.getWidth()).height(icon1.getHeight());
		this.content.add(autoRollLabel).align(Align.left).padLeft(labelIndent);
		this.content.row().height(ruleRowHeight);
		this.content.add(icon3).width(icon1.getWidth()).height(icon1.getHeight());
		this.content.add(speedLabel).align(Align.left).padLeft(labelIndent);
		this.content.row().height(ruleRowHeight);
		this.content.add(icon4).width(icon1.getWidth()).height(icon1.getHeight());
		this.content.add(boardLabel).align(Align.left).padLeft(labelIndent);
		this.content.row().height(ruleRowHeight);
		this.content.add(icon5).width(icon1.getWidth()).height(icon1.getHeight());
		this.content.add(startingCashLabel).align(Align.left).padLeft(labelIndent);
		this.content.row().height(ruleRowHeight).padTop(Layout.scale(10));
		// The checkbox is left-aligned with a smaller indent (6) than the rule labels (14), which
		// sit in the second column after the icons.
		this.content.add(hideCheckBox).colspan(2).align(Align.left).padLeft(Layout.scale(6));
		this.content.row().height(Layout.scale(1)).padTop(Layout.scale(10));
		this.content.add(divider).colspan(2).width(Layout.scale(400));
		this.content.row().height(Layout.scale(96));
		this.content.add(closeButton).colspan(2);
	}
}
