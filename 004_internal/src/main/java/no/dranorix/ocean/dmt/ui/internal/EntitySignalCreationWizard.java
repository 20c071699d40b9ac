/*
 * Wizard that creates an entity signal from a chosen blueprint. init takes the first
 * SignalGeneratorContainer in the selection and builds a dynamic EMF object with one blueprint
 * reference. It then shows one page where the user picks a non-abstract blueprint into that
 * reference. The supplier reads the reference back, so canFinish turns true once a blueprint is
 * chosen. performFinish then makes an EntitySignal from it and adds it to the container's signals
 * through the editing domain. init must run first, since it sets both the container and the
 * supplier.
 */
package no.dranorix.ocean.dmt.ui.internal;

import com.rcpcompany.uibindings.utils.IFormCreator;

import java.util.function.Predicate;
import java.util.function.Supplier;

import no.marintek.sima.MOAO;
import no.marintek.sima.model.edit.SimaEditingDomain;
import no.marintek.sima.model.ui.SelectionUtil;
import no.marintek.sima.model.ui.wizards.ObservableValuePage;
import no.marintek.sima.post.PostPackage;
import no.marintek.sima.post.SignalGeneratorContainer;
import no.marintek.sima.util.DynamicEMFFactory;
import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.DmtPackage;
import no.dranorix.ocean.dmtwf.EntitySignal;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;

public class EntitySignalCreationWizard extends Wizard implements INewWizard {

	private SignalGeneratorContainer signalContainer;
	private Supplier<Blueprint> supplier;

	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		signalContainer = SelectionUtil.getFirst(selection, SignalGeneratorContainer.class);

		final DynamicEMFFactory fac = new DynamicEMFFactory();
		// This dynamic class exists only to hold the page's choice; it has just the one blueprint
		// reference created below.
		final EClass eClass = fac.createEClass("Entity");

		final EReference bpRef = fac.createReference(eClass, "blueprint", DmtPackage.eINSTANCE.getBlueprint(), false);
		DynamicEMFFactory.addAnnotation(bpRef, "http://marintek.no/schemas/sima/crossTask");

		MOAO entity = fac.createInstance(eClass);

		// The supplier reads the live reference value, so each call sees the user's latest choice.
		supplier = () -> {
			return (Blueprint) entity.eGet(bpRef);
		};

		addPage(new ObservableValuePage("Create new Data model entity", entity) {
			@Override
			protected void createPage(IFormCreator form) {
				// Abstract blueprints are filtered out of the chooser, so only non-abstract ones
				// can be picked.
				final Predicate<Blueprint> filter = (Blueprint bp) -> !bp.isAbstract();
				form.addField(bpRef).type("moaoBD").arg("filter", filter);
			}
		});
	}

	@Override
	public boolean canFinish() {
		if (supplier.get() != null) {
			return true;
		}

		return false;
	}

	@Override
	public boolean performFinish() {
		final Blueprint bp = supplier.get();
		final EntitySignal entity = create(bp);
		// The signal is added through SimaEditingDomain into the container found at init.
		SimaEditingDomain.add(signalContainer, PostPackage.eINSTANCE.getSignalGeneratorContainer_Signals(), entity);

		return true;
	}

	private EntitySignal create(final Blueprint bp) {
		final EntitySignal entity = EntitySignal.create(bp);

		return entity;
	}
}
