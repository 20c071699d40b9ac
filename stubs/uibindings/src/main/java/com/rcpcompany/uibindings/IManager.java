/*
 * Stand-in for the form-binding library's IManager (com.rcpcompany.uibindings), which no registry
 * serves. The library's toolkit comes from the Eclipse forms bundle; this one makes plain SWT
 * controls.
 */
package com.rcpcompany.uibindings;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

/** The library's shared services. */
public interface IManager {
	/** The toolkit that makes the controls of forms. */
	FormToolkit getFormToolkit();

	final class Factory {
		private static final IManager MANAGER = new IManager() {
			private final FormToolkit toolkit = new FormToolkit();

			@Override
			public FormToolkit getFormToolkit() {
				return toolkit;
			}
		};

		private Factory() {
		}

		public static IManager getManager() {
			return MANAGER;
		}
	}

	/** Makes the controls of a form. */
	class FormToolkit {
		/** A composite laid out in the given number of columns, without margins. */
		public Composite createComposite(Composite parent, int columns) {
			final Composite composite = new Composite(parent, SWT.NONE);
			final GridLayout layout = new GridLayout(columns, false);
			layout.marginWidth = 0;
			layout.marginHeight = 0;
			composite.setLayout(layout);
			return composite;
		}

		/** A titled section laid out in two columns. */
		public Composite createSection(Composite parent, String title) {
			final Group group = new Group(parent, SWT.NONE);
			group.setText(title);
			group.setLayout(new GridLayout(2, false));
			return group;
		}

		public Label createLabel(Composite parent, String text, int style) {
			final Label label = new Label(parent, style);
			label.setText(text);
			return label;
		}

		public Button createButton(Composite parent, String text, int style) {
			final Button button = new Button(parent, style);
			if (text != null) {
				button.setText(text);
			}
			return button;
		}
	}
}
