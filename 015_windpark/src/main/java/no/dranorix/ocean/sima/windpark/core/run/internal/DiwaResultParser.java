/*
 * Collects DIWA output from the run's working directory into a result entry. Named DIWA files with
 * the modifier prefix are added only if they exist; the input file and the result listing are
 * typed as text and the rest as paths. HDF5 files are then added by the utility. Wind component
 * files are grouped under a child entry named Wind files.
 */
package no.dranorix.ocean.sima.windpark.core.run.internal;

import java.io.File;

import no.marintek.sima.Result;
import no.marintek.sima.ResultEntry;
import no.marintek.sima.condition.run.ConditionRunConfiguration;
import no.marintek.sima.condition.run.ConditionRunUtil;
import no.marintek.sima.model.utility.ResultUtil;

public class DiwaResultParser extends WindParkResultParser {

    public DiwaResultParser(final ConditionRunConfiguration config) {
        super(config);
    }

    @Override
    public void addFiles(ResultEntry results) {
        /* Add individual files */
        addIfPresent(modifier+"_diwa.inp", "text", results);
        addIfPresent(modifier+"_diwa.res", "text", results);
        addIfPresent(modifier+"_diwa_binary.vtk", "path", results);
        addIfPresent(modifier+"_diwa_induction_profile.dat", "path", results);
        addIfPresent(modifier+"_diwa_meander_center.dat", "path", results);
        addIfPresent(modifier+"_diwa_start_deficit.dat", "path", results);
        addIfPresent(modifier+"_diwa_total_turb.dat", "path", results);
        addIfPresent(modifier+"_diwa_uavg.dat", "path", results);
        addIfPresent(modifier+"_diwa_wake_deficit.dat", "path", results);
        ResultUtil.addHDF5FilesTo(results);
        
        /* Add Wind files */
        final File dir = config.getWorkingDirectory();
        // Matches by suffix only, so files such as sima_u.bin or case_w.bin are picked up whatever
        // their prefix; only the u component is also matched in a .txt form.
        File[] windFiles = dir.listFiles(this::isWindFile);
        // The child entry is created only when at least one wind file exists, so no empty group
        // appears.
        if (windFiles.length > 0) {
            final ResultEntry windFileEntry = ConditionRunUtil.createResultEntry(config, "Wind files");
            results.getEntries().add(windFileEntry);

            for (File windFile : windFiles) {
                windFileEntry.getResults().add(createPath(windFile));
            }
        }
    }

    private Result createPath(File windFile) {
        return ResultUtil.createResult(windFile, "path");
    }

    private boolean isWindFile(final File file) {
        final String name = file.getName();
        return name.endsWith("_u.bin") || name.endsWith("_v.bin") || name.endsWith("_w.bin") || name.endsWith("_u.txt");
    }
}
