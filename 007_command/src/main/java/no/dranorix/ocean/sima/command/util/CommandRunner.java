package no.dranorix.ocean.sima.command.util;

import java.util.List;

import no.marintek.sima.model.utility.SIMAStatus;
import no.marintek.sima.model.utility.SIMAStatusUtils;
import no.dranorix.ocean.sima.command.Command;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

/**
 * Runs a {@link Command} by running all the individual commands in the command.
 *
 */
public class CommandRunner {

    /**
     * Runs the command in a job
     *
     * @param cmd the command that should be run
     */
    public void run(Command cmd) {
        createJob(cmd).schedule();
    }

    /**
     * Creates a job for running the commands
     *
     * @param cmd the command
     * @return a job for running all the commands in the command
     */
    public Job createJob(Command cmd) {

        return new Job("Run " + cmd.getName()) {

            protected IStatus run(IProgressMonitor monitor) {
                // Statuses are collected in order, so the result shows every command that ran.
                SIMAStatus status = SIMAStatus.multi(this.getName());
                List<CommandArgument> commands = cmd.createCommands();
                for (CommandArgument command : commands) {
                    // Each command gets its own job, but the join below makes them run one after
                    // another, in list order.
                    Job subJob = createJob(command);
                    subJob.schedule();
                    try {
                        // A timeout of 0 waits until the sub-job finishes. Cancelling the monitor
                        // ends the wait with OperationCanceledException.
                        subJob.join(0, monitor);
                        IStatus jobStatus = subJob.getResult();
                        status.add(jobStatus);
                        if (SIMAStatusUtils.isErrorOrCancel(jobStatus)) {
                            // Stops at the first error or cancel, so later commands never run.
                            return status;
                        }
                    } catch (OperationCanceledException | InterruptedException e) {
                        // The statuses collected so far are dropped and only CANCEL_STATUS is
                        // returned.
                        return Status.CANCEL_STATUS;
                    }
                }
                return status;
            }
        };

    }

    /**
     * Creates a job for running the specific command
     *
     * @param command the command
     * @return a job for running the command
     */
    private Job createJob(CommandArgument command) {
        return new Job("Run " + command.getName()) {
            protected IStatus run(IProgressMonitor monitor) {
                return CommandService.runCommand(command, monitor);
            }
        };
    }

}
