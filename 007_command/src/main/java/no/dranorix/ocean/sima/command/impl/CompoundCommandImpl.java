/*
 * Groups other commands under one command by keeping the child commands in a containment list. The
 * reflective eGet, eSet, eUnset and eIsSet paths route feature 4 to that list, and every other
 * feature ID falls through to CommandImpl. createCommands gathers each child's arguments, so a
 * nested compound recurses through its own children.
 */
package no.dranorix.ocean.sima.command.impl;

import java.util.Collection;
import java.util.List;

import no.marintek.sima.model.utility.ListUtils;
import no.dranorix.ocean.sima.command.Command;
import no.dranorix.ocean.sima.command.CommandPackage;
import no.dranorix.ocean.sima.command.CompoundCommand;
import no.dranorix.ocean.sima.command.util.CommandArgument;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Compound Command</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link no.dranorix.ocean.sima.command.impl.CompoundCommandImpl#getCommands <em>Commands</em>}</li>
 * </ul>
 */
public class CompoundCommandImpl extends CommandImpl implements CompoundCommand {
    /**
     * The cached value of the '{@link #getCommands() <em>Commands</em>}' containment reference list.
     *
     * @see #getCommands()
     */
    protected EList<Command> commands;

    protected CompoundCommandImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CommandPackage.Literals.COMPOUND_COMMAND;
    }

    @Override
    public EList<Command> getCommands() {
        // The list is created on first access, so callers never see null. It is a containment list
        // owned by this object under feature 4, so each command added to it gets this compound as
        // its container.
        if (commands == null) {
            commands = new EObjectContainmentEList<Command>(Command.class, this, 4);
        }
        return commands;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 4:
                // Called when a contained child leaves this container, so the child is taken out
                // of the list through basicRemove.
                return ((InternalEList<?>) getCommands()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 4:
                return getCommands();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 4:
                // eSet replaces rather than merges: the list is cleared before the new collection
                // is added, so setting [a, b] on a list holding [c] leaves [a, b].
                getCommands().clear();
                getCommands().addAll((Collection<? extends Command>) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 4:
                getCommands().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 4:
                // An empty list counts as unset, the same as a list that was never created.
                return commands != null && !commands.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String getId() {
        return "compound";
    }

    /**
     * Collects the arguments of all contained commands into one list.
     */
    @Override
    public List<CommandArgument> createCommands() {
        return ListUtils.flatMap(getCommands(), Command::createCommands);
    }

} // CompoundCommandImpl
