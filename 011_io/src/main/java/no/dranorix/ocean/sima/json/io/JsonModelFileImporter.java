/*
 * Imports JSON model files by claiming only files whose name ends in ".json", reading each one
 * into a Document and letting JsonModelImporter turn it into MOAO models. The public
 * importDocument overload runs the same conversion and then attaches the models to a given parent
 * through addToParent.
 */
package no.dranorix.ocean.sima.json.io;

import java.io.File;
import java.util.List;

import no.marintek.sima.MOAO;
import no.marintek.sima.model.utility.ListUtils;
import no.marintek.sima.model.utility.SIMAStatus;
import no.marintek.sima.resource.io.DefaultModelImporter;
import no.dranorix.ocean.sima.json.Document;

public class JsonModelFileImporter extends DefaultModelImporter {

    @Override
    protected List<File> handlesImportOf(List<File> files) {
        // The suffix test is case-sensitive, so a file named "A.JSON" is not claimed by this
        // importer.
        return ListUtils.filter(files, f -> f.getName().endsWith(".json"));
    }

    @Override
    protected List<MOAO> importModels(File file, SIMAStatus status) {
        Document doc = new Document(file);
        return importDocument(doc);
    }

    private List<MOAO> importDocument(Document doc) {
        var importer = new JsonModelImporter();
        var models = importer.importModels(doc);
        return models;
    }

    public void importDocument(MOAO parent, Document doc, SIMAStatus status) {
    	var models = importDocument(doc);
        addToParent(parent, models, status);
    }
}
