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
		final Composite page = new Composite(folder, SWT.NONE);
		page.setLayout(new GridLayout());
		final IFormCreator tab = FormUtil.create(null, value, IManager.Factory.getManager().getFormToolkit(), page);
		tab.getContext().setEditingDomain(form.getContext().getEditingDomain());
		tab.getContext().setTextCommitStrategy(form.getContext().getTextCommitStrategy());
		content.accept(tab);
		tab.finish();
		final TabItem item = new TabItem(folder, SWT.NONE);
		item.setText(title);
		item.setControl(page);
	}
}
