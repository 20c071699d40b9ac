/*
 * Property tester that enables the ParaView launch. For the property "canLaunch" it returns true
 * when at least one Result in a non-empty structured selection maps to a file whose name ends in
 * ".vtk". Any other property, selection type or content yields false.
 */
package no.dranorix.ocean.sima.windpark.ui.internal;

import java.io.File;
import java.util.List;

import no.marintek.sima.Result;
import no.marintek.sima.model.ui.SelectionUtil;

import org.eclipse.core.expressions.PropertyTester;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

public class LaunchParaViewPlaybackPropertyTester extends PropertyTester {

    @Override
    public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {

        // The receiver is cast without a check, so the expression has to be evaluated with an
        // ISelection as receiver; any other type throws ClassCastException.
        ISelection iselection = ((ISelection) receiver);
        if (iselection.isEmpty()) {
            return false;
        }

        if (iselection instanceof IStructuredSelection) {

            if ("canLaunch".equals(property)) {

                List<Result> results = SelectionUtil.computeSelection(iselection, Result.class);
                // Stops at the first match: for results [a.txt, b.vtk] it returns true on the
                // second one; results with a null file are skipped.
                for (Result result : results) {
                    File resource = result.toFile();
                    if (resource != null && resource.getName().endsWith(".vtk")) {
                        return true;
                    }
                }

            } else {
                return false;
            }
        }
        return false;
    }

}
