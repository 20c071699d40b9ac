/*
 * Supplies Git credentials by asking the user for a username and password in a modal dialog. get
 * runs the dialog on the UI thread through ThreadUtil.callSync and returns what was entered when
 * the dialog ends with OK, or null when it ends in any other way. The dialog's fields are updated
 * as the user types, and the returned Credentials reads them when asked.
 */
package no.dranorix.ocean.sima.versioning.ui.internal;

import java.util.function.Supplier;

import no.marintek.sima.model.utility.ThreadUtil;
import no.dranorix.ocean.sima.versioning.SIMARepository.Credentials;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Provider for Git {@link Credentials}.
 * 
 */
public class UsernamePasswordDialogProvider implements Supplier<Credentials> {

    @Override
    public Credentials get() {
        // The dialog must be built on the SWT UI thread; callSync runs it there and hands the
        // result back to the caller.
        return (Credentials) ThreadUtil.callSync(this::getCredentials);
    }

    private Credentials getCredentials() {
        final Shell shell = Display.getCurrent().getActiveShell();
        final UsernameDialog usernameDialog = new UsernameDialog(shell);

        final int ret = usernameDialog.open();

        switch (ret) {
        // 0 is JFace's Window.OK; cancel or close gives null credentials.
        case 0:
            return usernameDialog.getCredentials();
        default:
            return null;
        }
    }

    private class UsernameDialog extends Dialog {
        private String username;
        /**
         * Password kept as a char array taken from the text field, not as a String.
         */
        private char[] pass;

        /**
         * Constructor.
         * 
         * @param parentShell
         *            parent shell
         */
        public UsernameDialog(Shell parentShell) {
            super(parentShell);
        }

        public Credentials getCredentials() {
            // Reads the dialog's fields when asked; a field the user never typed in stays null.
            return new Credentials() {
                @Override
                public String getUserName() {
                    return username;
                }

                @Override
                public char[] getPassword() {
                    return pass;
                }
            };
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected Control createDialogArea(final Composite parent) {
            final Composite comp = ((Composite) super.createDialogArea(parent));
            final GridLayout layout = (GridLayout) comp.getLayout();
            // Two columns give one row per field, a label followed by its text box.
            layout.numColumns = 2;

            final Label usernameLabel = new Label(comp, SWT.RIGHT);
            usernameLabel.setText("Username: ");
            final Text usernameField = new Text(comp, SWT.SINGLE);
            GridData data = new GridData(GridData.FILL_HORIZONTAL);
            usernameField.setLayoutData(data);
            usernameField.addModifyListener(event -> username = usernameField.getText());

            final Label passwordLabel = new Label(comp, SWT.RIGHT);
            passwordLabel.setText("Password: ");
            final Text passwordField = new Text(comp, SWT.SINGLE | SWT.PASSWORD);
            data = new GridData(GridData.FILL_HORIZONTAL);
            passwordField.setLayoutData(data);
            // getTextChars returns the password as characters without creating a String.
            passwordField.addModifyListener(event -> pass = passwordField.getTextChars());

            return comp;
        }
    }
}
