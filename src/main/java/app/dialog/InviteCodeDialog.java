/*
 * Shows an invite code and, on OK, reports it as copied and hands it to copyToClipboard. showCode
 * sets the label and shows the dialog. OK reads the code back from the label. notifier is public
 * and is never set here, so it must be assigned before OK can be clicked.
 */
package app.dialog;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Align;
import app.ui.ActionButton;
import app.ui.BaseDialog;
import app.nav.ScreenId;
import app.scene.MessageBanner;
import app.util.Layout;
import app.assets.Assets;
import i0.i_2;

public class InviteCodeDialog extends BaseDialog {
    private Label codeLabel;
    public MessageBanner notifier;

    public InviteCodeDialog(Skin skin) {
        super(ScreenId.MENU, skin);
    }

    private void copyToClipboard(String code) {
        i_2.a.x().a(code);
    }

    @Override
    protected void layoutFrame() {
        int width = Layout.scale(310);
        int height = Layout.scale(232);
        int border = Layout.scale(3);
        createFrame(width, height, border);
    }

    @Override
    protected void buildContent() {
        // Labels
        Label.LabelStyle codeLabelStyle = new Label.LabelStyle(Assets.digitFont, Color.WHITE);

        Label titleLabel = new Label(Assets.textBundle.get("online.code.dialog.title"),
                skin.get("label_info", Label.LabelStyle.class));
        titleLabel.setAlignment(Align.center);

        // The initial text is overwritten by showCode before the dialog is shown.
        codeLabel = new Label("AEB280", codeLabelStyle);
        codeLabel.setAlignment(Align.center);

        // OK button
        Actor okButton = new ActionButton(Assets.btnOk) {
            @Override
            public void onClick() {
                // Clicks while hidden are ignored, so no notice or copy happens then.
                if (!InviteCodeDialog.this.isVisible())
                    return;
                notifier.showInfo(Assets.textBundle.get("online.code.copied"));
                copyToClipboard(codeLabel.getText().toString());
                InviteCodeDialog.this.setVisible(false);
            }
        };

        // Both label cells are 380 scaled units wide (180 * 2 + 20) and centred, so the title and
        // code line up.
        table.add(titleLabel).height(Layout.scale(80)).width(Layout.scale(180 * 2 + 20));
        table.row();
        table.add(codeLabel).height(Layout.scale(50)).width(Layout.scale(180 * 2 + 20));
        table.row();
        table.add(okButton).height(Layout.scale(96));
    }

    public void showCode(String code) {
        codeLabel.setText(code);
        setVisible(true);
    }
}
