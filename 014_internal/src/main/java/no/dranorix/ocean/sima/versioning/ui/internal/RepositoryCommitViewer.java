/*
 * Wraps a single-selection JFace table that lists Commit objects in four columns: message, author,
 * authored date and version. The constructor builds the table, columns and providers at once.
 * Callers then push a list through setInput, and listen to or read the selection through methods
 * that pass straight to the wrapped viewer.
 */
package no.dranorix.ocean.sima.versioning.ui.internal;

import java.util.List;

import no.dranorix.ocean.sima.versioning.Commit;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

class RepositoryCommitViewer {

    private final TableViewer viewer;

    public RepositoryCommitViewer(Composite composite) {
        this.viewer = createViewer(composite);
    }

    private TableViewer createViewer(Composite composite) {
        final int style = SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.HIDE_SELECTION
                | SWT.FULL_SELECTION;
        Table table = new Table(composite, style);
        TableViewer viewer = new TableViewer(table);
        // Hash lookup makes the viewer map elements to table items by hashing, so it relies on
        // Commit's equals and hashCode.
        viewer.setUseHashlookup(true);

        final String[] columnNames = new String[]{"Message", "Author", "Authored Date", "SIMA Version"};
        viewer.setColumnProperties(columnNames);

        // Widths match columnNames by index, so both arrays must keep the same length and order.
        int[] bounds = new int[]{300, 100, 100, 100};
        for (int i = 0; i < columnNames.length; i++) {
            TableColumn column = new TableColumn(table, SWT.NONE);
            column.setText(columnNames[i]);
            column.setWidth(bounds[i]);
            column.setResizable(true);
            column.setMoveable(true);
        }

        table.setHeaderVisible(true);
        table.setLinesVisible(true);

        viewer.setLabelProvider(new CommitLabelProvider());
        viewer.setContentProvider(new ArrayContentProvider());
        return viewer;
    }

    public void setInput(List<Commit> commits) {
        // Ignores input once the table widget is disposed, because updating a disposed control
        // would fail.
        if (viewer.getControl().isDisposed()) {
            return;
        }
        viewer.setInput(commits);
    }

    /**
     * Maps each column index to a Commit getter, so the case order must match columnNames in
     * createViewer.
     */
    public class CommitLabelProvider extends LabelProvider implements ITableLabelProvider {

        @Override
        public String getColumnText(Object element, int columnIndex) {
            Commit c = (Commit) element;
            switch (columnIndex) {
                case 0: {
                    return c.getMessage();
                }
                case 1: {
                    return c.getAuthor();
                }
                case 2: {
                    return c.getAuthoredDate();
                }
                case 3: {
                    return c.getVersion();
                }
            }
            // Reached only for an index outside 0 to 3, which happens if a column is added without
            // a matching case.
            throw new RuntimeException("Should not happen");
        }

        @Override
        public Image getColumnImage(Object element, int columnIndex) {
            // Uses LabelProvider's default image, which is null, so the cells show no icon.
            return super.getImage(element);
        }

    }


    public void addSelectionChangedListener(ISelectionChangedListener listener) {
        viewer.addSelectionChangedListener(listener);
    }

    public void removeSelectionChangedListener(ISelectionChangedListener listener) {
        viewer.removeSelectionChangedListener(listener);
    }

    public ISelection getSelection() {
        return viewer.getSelection();
    }

}
