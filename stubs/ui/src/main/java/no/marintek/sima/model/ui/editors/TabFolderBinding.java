/*
 * Stand-in for the host platform's tab folder of forms (no.marintek.sima.model.ui.editors.
 * TabFolderBinding); the host's code is not here.
 */
package no.marintek.sima.model.ui.editors;

import com.rcpcompany.uibindings.IManager;
import com.rcpcompany.uibindings.utils.FormContent;
import com.rcpcompany.uibindings.utils.FormUtil;
import com.rcpcompany.uibindings.utils.IFormCreator;

import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;

/** A tab folder in a form; each tab holds a form on a value, changes made as in the folder's form. */
public class TabFolderBinding {

	private final IFormCreator form;
	private final TabFolder folder;

	public TabFolderBinding(IFormCreator form) {
		this.form = form;
		folder = new TabFolder(form.addComposite(true, true), SWT.TOP);
	}

	/** A tab of the title whose form on value the content fills. */
	public void addTab(String title, IObservableValue<?> value, FormContent content) {
		final IFormCreator tab = addTab(title, value);
		content.accept(tab);
		tab.finish();
	}

	/** A tab of the title whose form on the folder's object the content fills. */
	public void addTab(String title, FormContent content) {
		addTab(title, form.getObservableValue(), content);
	}

	/** A tab of the title; its form, on the folder's object, is returned to be filled. */
	public IFormCreator addTab(String title) {
		return addTab(title, form.getObservableValue());
	}

	private IFormCreator addTab(String title, IObservableValue<?> value) {
		final Composite page = new Composite(folder, SWT.NONE);
		page.setLayout(new GridLayout());
		final IFormCreator tab = FormUtil.create(null, value, IManager.Factory.getManager().getFormToolkit(), page);
		tab.getContext().setEditingDomain(form.getContext().getEditingDomain());
		tab.getContext().setTextCommitStrategy(form.getContext().getTextCommitStrategy());
		final TabItem item = new TabItem(folder, SWT.NONE);
		item.setText(title);
		item.setControl(page);
		return tab;
	}
}
