/*
 * Turns a finished DIWA run into results on the condition's result container. When the condition
 * has a Generator selected, DiwaResultParser scans the working directory. The parsed results and
 * child entries then replace the container's own, with paths made relative to the working
 * directory, and the run status passes through. Without a selection the handler returns cancel and
 * leaves the container untouched.
 */
package no.dranorix.ocean.sima.windpark.core.run.internal;

import no.marintek.sima.Condition;
import no.marintek.sima.ResultContainer;
import no.marintek.sima.ResultEntry;
import no.marintek.sima.condition.ConditionResultEntryContainer;
import no.marintek.sima.condition.run.ConditionRunConfiguration;
import no.marintek.sima.condition.run.ConditionRunUtil;
import no.marintek.sima.condition.run.result.ConditionResultHandler;
import no.marintek.sima.model.utility.ResultUtil;
import no.marintek.sima.model.utility.SIMAStatus;
import no.dranorix.ocean.sima.windpark.Generator;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

public class WindParkResultHandler implements ConditionResultHandler {

    @Override
    public IStatus createResults(final ResultContainer r, final ConditionRunConfiguration config, final Condition condition, final IStatus runStatus, final IProgressMonitor monitor) {
        final ConditionResultEntryContainer rc = (ConditionResultEntryContainer) r;
        final Generator generator = (Generator) condition.getSelection();
        
        if (generator != null) {
            setResults(rc, config);
            return runStatus;
        }
        
        return SIMAStatus.CANCEL_STATUS;
    }

    private void setResults(final ConditionResultEntryContainer rc, final ConditionRunConfiguration config) {
        final ResultEntry re = new DiwaResultParser(config).createResults();
        // Parsing happens first, outside this call; only the replacement of the container's
        // contents runs inside ConditionRunUtil.run on the original condition.
        ConditionRunUtil.run(config.getOriginalCondition(), () -> {
            rc.getResults().clear();
            rc.getResults().addAll(re.getResults());
            rc.getEntries().clear();
            rc.getEntries().addAll(re.getEntries());
            ResultUtil.setToRelative(rc, config.getWorkingDirectory());
        });
    }
}
