/*
 * Stand-in for the host platform's comparison editor setting (no.marintek.sima.model.ui
 * .ComparisonEditorConfiguration); the host's code is not here.
 */
package no.marintek.sima.model.ui;

public class ComparisonEditorConfiguration {
}
