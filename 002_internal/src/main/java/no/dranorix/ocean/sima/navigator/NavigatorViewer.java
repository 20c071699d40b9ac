package no.dranorix.ocean.sima.navigator;

import no.marintek.sima.MOAO;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.model.IWorkbenchAdapter;

/**
 * A tree of model objects below an input object; children and labels come from the workbench adapters
 * the provider gives for each object. The tree follows changes below the input.
 */
public class NavigatorViewer extends TreeViewer {

	/**
	 * Gives the workbench adapter of an object of the tree; an object without one has no children.
	 */
	public interface IWorkbenchAdapterProvider {
		IWorkbenchAdapter getAdapter(Object element);
	}

	private final EContentAdapter follower = new EContentAdapter() {
		@Override
		public void notifyChanged(Notification notification) {
			super.notifyChanged(notification);
			if (!notification.isTouch() && !getTree().isDisposed()) {
				refresh();
			}
		}
	};

	private MOAO followed;

	public NavigatorViewer(Composite parent, IWorkbenchPartSite site, IWorkbenchAdapterProvider provider) {
		super(parent, SWT.BORDER | SWT.SINGLE | SWT.V_SCROLL);
		getTree().addDisposeListener(e -> follow(null));
		getTree().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		setContentProvider(new ITreeContentProvider() {
			@Override
			public Object[] getElements(Object input) {
				return getChildren(input);
			}

			@Override
			public Object[] getChildren(Object element) {
				IWorkbenchAdapter adapter = provider.getAdapter(element);
				return adapter == null ? new Object[0] : adapter.getChildren(element);
			}

			@Override
			public Object getParent(Object element) {
				IWorkbenchAdapter adapter = provider.getAdapter(element);
				return adapter == null ? null : adapter.getParent(element);
			}

			@Override
			public boolean hasChildren(Object element) {
				return getChildren(element).length > 0;
			}
		});
		setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				IWorkbenchAdapter adapter = provider.getAdapter(element);
				return adapter == null ? String.valueOf(element) : adapter.getLabel(element);
			}
		});
	}

	/** Makes this tree the site's selection provider, so the workbench follows its selection. */
	public void delegateSelection(IWorkbenchPartSite site) {
		if (site != null) {
			site.setSelectionProvider(this);
		}
	}

	public void setInput(MOAO root) {
		follow(root);
		super.setInput(root);
	}

	private void follow(MOAO root) {
		if (followed != null) {
			followed.eAdapters().remove(follower);
		}
		followed = root;
		if (root != null) {
			root.eAdapters().add(follower);
		}
	}
}
