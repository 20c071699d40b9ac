/*
 * Base for parsers that build a DIWA results entry from files in the run's working directory.
 * createResults creates the entry and lets the subclass fill it in addFiles, which
 * DiwaResultParser does mainly through addIfPresent.
 */
package no.dranorix.ocean.sima.windpark.core.run.internal;

import java.io.File;

import no.marintek.sima.Result;
import no.marintek.sima.ResultEntry;
import no.marintek.sima.condition.run.ConditionRunConfiguration;
import no.marintek.sima.condition.run.ConditionRunUtil;
import no.marintek.sima.model.utility.ResultUtil;

public abstract class WindParkResultParser {

    /**
     * Same default prefix that DiwaRunner uses when naming its files.
     */
    protected String modifier = "sima";
    protected final ConditionRunConfiguration config;

    public WindParkResultParser(final ConditionRunConfiguration config) {
        this.config = config;
    }

    protected void addIfPresent(final String name, final String type, final ResultEntry entry) {
        final File file = getPathForResultFileName(name);
        // Missing files are skipped without error; a present file keeps its bare file name as its
        // result name, for example sima_diwa.res.
        if (file.exists()) {
            final Result result = ResultUtil.createResult(file);
            result.setName(name);
            result.setType(type);
            entry.getResults().add(result);
        }
    }

    public ResultEntry createResults() {
        final ResultEntry re = ConditionRunUtil.createResultEntry(config, "DIWA results");
        addFiles(re);
        return re;
    }
    
    private File getPathForResultFileName(final String name) {
        return new File(config.getWorkingDirectory(), name);
    }
    
    public abstract void addFiles(final ResultEntry results);
}
