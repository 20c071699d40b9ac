/*
 * Turns a Document into the matching report entity according to its type string. create first
 * walks the document with a DmtMetaVisitor, then dispatches on getType to that entity's Document
 * constructor, and wraps the result in an Optional.
 */
package no.dranorix.ocean.sima.json.io.dm.signals.report;

import java.util.Optional;

import no.dranorix.ocean.dmt.dm.DMEntity;
import no.dranorix.ocean.dmt.dm.DmtMetaVisitor;
import no.dranorix.ocean.dmt.dm.EntityFactory;
import no.dranorix.ocean.sima.json.Document;

public class ReportFactory implements EntityFactory {
    @Override
    public <T extends DMEntity> Optional<T> create(final Document doc) {
        doc.visit(new DmtMetaVisitor());
        return Optional.ofNullable(fromDoc(doc));
    }

    /**
     * A type that is not listed gives null, which create turns into an empty Optional. The cast to
     * T is unchecked, so a caller that expects the wrong entity class fails with a
     * ClassCastException where it uses the result. If getType returns null, the string switch
     * throws a NullPointerException.
     */
    private <T extends DMEntity> T fromDoc(final Document doc) {
        switch (doc.getType()) {
            case Report.TYPE: return (T) new Report(doc);
            case Section.TYPE: return (T) new Section(doc);
            case "sima/signals/report/Appendix": return (T) new Appendix(doc);
            case ReportFragment.TYPE: return (T) new ReportFragment(doc);
            case "sima/signals/report/Font": return (T) new Font(doc);
            case "sima/signals/report/Paragraph": return (T) new Paragraph(doc);
            case "sima/signals/report/Image": return (T) new Image(doc);
            case "sima/signals/report/Table": return (T) new Table(doc);
            case StringColumn.TYPE: return (T) new StringColumn(doc);
            case "sima/signals/report/NumberColumn": return (T) new NumberColumn(doc);
            case "sima/signals/report/LinePlot": return (T) new LinePlot(doc);
            case PlotLine.TYPE: return (T) new PlotLine(doc);
            case "sima/signals/report/Axis": return (T) new Axis(doc);
            default:
                return null;
        }
    }
}
