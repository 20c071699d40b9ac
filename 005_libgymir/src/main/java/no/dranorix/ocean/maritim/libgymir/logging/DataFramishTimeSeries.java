/*
 * Holds a column-oriented table: a list of row instants in increasing order and, for each column
 * name, a value list aligned with it, where cells never written hold Double.NaN. Rows are filled
 * in time order through log. The table can take another series appended after it, be summed over a
 * period, be cut to a period with pro-rated edge rows, or be written as CSV. timeSeriesEnd follows
 * the newest row but can be set apart from it through the setter.
 */
package no.dranorix.ocean.maritim.libgymir.logging;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Path;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DataFramishTimeSeries {
    private static final Logger LOG = LoggerFactory.getLogger(DataFramishTimeSeries.class);
    private final List<Instant> timeIndex;
    /**
     * Every list here is kept the same length as timeIndex, so a cell index is a row index.
     */
    private final Map<String, List<Object>> timeSeries;
    private Instant timeSeriesEnd;
    
    public DataFramishTimeSeries() {
        timeIndex = new ArrayList<>();
        timeSeries = new HashMap<>();
    }
    
    public void log(long timestamp, String parameter, Object value) throws DataFramishTimeSeriesException {
        
        addRowIfNeeded(Instant.ofEpochSecond(timestamp));
        
        if (!timeSeries.containsKey(parameter)){
            addColumnToTimeSeries(parameter);
        }
        
        // The value goes into the newest row, since addRowIfNeeded has just made sure that row
        // carries this timestamp.
        timeSeries.get(parameter).set(timeIndex.size()-1, value);
    }
    
    private void addRowIfNeeded(Instant toBeAdded) throws DataFramishTimeSeriesException {
        // Timestamps must not decrease: with rows at 10 and 20, logging at 20 fills row 20,
        // logging at 30 adds a row, and logging at 15 throws.
        if (timeIndex.isEmpty() || getLastInstantInTimeSeries().isBefore(toBeAdded)) {
            addRowToTimeSeries(toBeAdded);
        } else if (getLastInstantInTimeSeries().compareTo(toBeAdded) == 0){
            return;
        } else throw new DataFramishTimeSeriesException("Timestamp " + toBeAdded.toString() + " is before last element in time series.");
    }
    
    
    
    public Instant getLastInstantInTimeSeries(){
        return timeIndex.get(timeIndex.size()-1);
    }
    
    public Instant getFirstInstantInTimeSeries(){
        return timeIndex.get(0);
    }
    
    private void addRowToTimeSeries(Instant rowIndex){
        timeIndex.add(rowIndex);
        for (var list : timeSeries.values()){
            // Pads each existing column so it stays aligned with the new row.
            list.add(Double.NaN);
        }
        if (timeSeriesEnd == null || timeSeriesEnd.isBefore(rowIndex)){
            timeSeriesEnd=rowIndex;
        }
    }
    
    private void addColumnToTimeSeries(String columnName){
        // A new column gets NaN for every row already present, so values logged earlier in other
        // columns keep their row positions.
        timeSeries.put(columnName, new ArrayList<>(Collections.nCopies(timeIndex.size(), Double.NaN)));
    }


	public void addTimeSeriesToTimeSeries(DataFramishTimeSeries toBeAppended) throws DataFramishTimeSeriesException {
		// The appended series must begin strictly after this one's last second, and both series
		// need at least one row for these getters to work.
		if (getLastInstantInTimeSeries().getEpochSecond() >= toBeAppended.getFirstInstantInTimeSeries().getEpochSecond()) {
			throw new DataFramishTimeSeriesException("First instant of time series to be appended overlaps at least one sample in existing time series");
		}

		for (var entry : toBeAppended.getTimeSeries().entrySet()){
			if (!this.getTimeSeries().containsKey(entry.getKey())){
				// A column new to this series is first filled with NaN for the existing rows and
				// then receives the appended values.
				this.addColumnToTimeSeries(entry.getKey());
			}
			this.getTimeSeries().get(entry.getKey()).addAll(toBeAppended.getTimeSeries().get(entry.getKey()));
		}
		this.getTimeIndex().addAll(toBeAppended.getTimeIndex());
		// Columns present here but missing from the appended series are now short and get padded
		// with NaN; a column longer than the index means the appended series was itself
		// misaligned.
		for (var entry : this.getTimeSeries().entrySet()){
			if (entry.getValue().size() > this.getTimeIndex().size()) {
				throw new DataFramishTimeSeriesException("Coloumn " + entry.getKey() + " is longer than the time index column.");
			}
			if (entry.getValue().size() < this.getTimeIndex().size()) {
				var missingValues = this.getTimeIndex().size() - entry.getValue().size();
				entry.getValue().addAll(Collections.nCopies(missingValues, Double.NaN));
			}
		}
		// These checks run after rows and columns have been merged, so an exception here leaves
		// this series already extended.
		if (toBeAppended.getTimeSeriesEnd().getEpochSecond() < this.getLastInstantInTimeSeries().getEpochSecond()){
			throw new DataFramishTimeSeriesException("End instant of time series to be appended is before the last instant in the resulting time series");
		}
		this.setTimeSeriesEnd(toBeAppended.timeSeriesEnd);
	}

	/** Sum a column (will assume all time intervals between elements in the index to be of the same length, a bit slow)
	 * Can be over-written in inheriting classes to improve speed if relevant **/
	public double calculateColumnSum(String columnName) {
    	return calculateColumnSumInPeriod(columnName, getFirstInstantInTimeSeries(), getLastInstantInTimeSeries());
	}

	/** Sum a column (will assume all time intervals between elements in the index to be of the same length, a bit slow)
	 * Can be over-written in inheriting classes to improve speed if relevant **/
	public double calculateColumnSumInPeriod(String columnName, Instant start, Instant end) {
    	if (!timeSeries.containsKey(columnName)|| end.isBefore(start) || end.isBefore(getFirstInstantInTimeSeries()) || start.isAfter(getLastInstantInTimeSeries())) {
    		return 0.0;
		}
    	List<Object> values = timeSeries.get(columnName);
    	double sum = 0.0;

		// Both bounds are inclusive, and the scan stops at the first row after end; only Number
		// cells count, so NaN and text markers are skipped. Rows 0, 10, 20 holding 1, NaN, 3 give
		// 1 for 0..10 and 4 for 0..20.
		for (int i=0; i<timeIndex.size() && !timeIndex.get(i).isAfter(end); i++) {
			if (timeIndex.get(i).isBefore(start)){
				continue;
			}
			if (values.get(i) instanceof Number number && (!(number instanceof Double d) || !d.isNaN())){
				sum+=number.doubleValue();
			}
		}
		return sum;
	}

	private void appendRowFromOther(DataFramishTimeSeries other, int index) throws DataFramishTimeSeriesException {
		for (var entry : other.getTimeSeries().entrySet()){
			String columnName = entry.getKey();
			Object value = entry.getValue().get(index);
			log(other.getTimeIndex().get(index).getEpochSecond(), columnName, value);
		}
	}

	private void appendWeightedRowFromOther(DataFramishTimeSeries other, int index, double weight, Instant timeStamp) throws DataFramishTimeSeriesException {
		for (var entry : other.getTimeSeries().entrySet()){
			String columnName = entry.getKey();
			Object value = entry.getValue().get(index);
			// Hack, could maybe have been improved using generics
			Object weightedValue = value;
			// Only numeric, non-NaN cells are scaled, and the result becomes a Double; NaN and
			// non-numeric cells pass through unchanged.
			if (value instanceof Number && !(value instanceof Double && ((Double) value).isNaN())){
				weightedValue = (((Number) value).doubleValue() * weight);
			}
			log(timeStamp.getEpochSecond(), columnName, weightedValue);
		}
	}

	/**
	 * Builds a new series for start..end. It holds a start marker row, every row whose interval up
	 * to the next row lies wholly inside the period, the rows that straddle either bound scaled by
	 * the share of their interval inside it, and an end marker row.
	 */
	public DataFramishTimeSeries makeSubsetForPeriod(Instant start, Instant end){
		if (!start.isBefore(end)) throw new IllegalArgumentException("Start time is not before end time.");
		if (start.isAfter(getLastInstantInTimeSeries())) throw new IllegalArgumentException("Start time is after last time point in original time series");
		if (end.isBefore(getFirstInstantInTimeSeries()))throw new IllegalArgumentException("End time is before first time point in original time series");
		List<Instant> originalTimeIndex = this.getTimeIndex();
		DataFramishTimeSeries dfts = new DataFramishTimeSeries();
		try {
			// Puts the start marker in a "start/end" column; a weighted first row logged in the
			// same second merges into this row.
			dfts.log(Instant.from(start).getEpochSecond(),"start/end", "start");
			for (int i = 0; i < originalTimeIndex.size()-1; i++) {
				Instant currentTimeStamp = originalTimeIndex.get(i);
				Instant nextTimeStamp = originalTimeIndex.get(i+1);
				if (currentTimeStamp.isBefore(start) && nextTimeStamp.isAfter(start)) {
					// The first sample overlaps the start instant
					double proportionInsidePeriod = (double) Duration.between(start,nextTimeStamp.isAfter(end) ? end : nextTimeStamp).toNanos() / (double) Duration.between(currentTimeStamp,nextTimeStamp).toNanos();
					dfts.appendWeightedRowFromOther(this,i, proportionInsidePeriod, start);
				} else if (!currentTimeStamp.isBefore(start) && !nextTimeStamp.isAfter(end)) {
					// Add other samples where both the start time and the end time of the resulting sample is within the period of interest
					dfts.appendRowFromOther(this, i);
				} else if (currentTimeStamp.isBefore(end) && nextTimeStamp.isAfter(end)) {
					// Insert the last sample (scale down proportionate to length inside the period of interest)
					double proportionInsidePeriod = (double) Duration.between(currentTimeStamp,end).toNanos() / (double) Duration.between(currentTimeStamp,nextTimeStamp).toNanos();
					dfts.appendWeightedRowFromOther(this, i, proportionInsidePeriod, currentTimeStamp);
				} else if (!currentTimeStamp.isBefore(end)) {
					// The period of interest is ended
					break;
				}
			}
			// If the last timestamp is before the end of the period, include its row
			if (originalTimeIndex.get(originalTimeIndex.size()-1).isBefore(end)){
				dfts.appendRowFromOther(this, originalTimeIndex.size()-1);
			}
			// Puts the end marker in the same column; it gets its own row unless a copied row
			// falls in the same second.
			dfts.log( Instant.from(end).getEpochSecond(),"start/end","end");
			dfts.setTimeSeriesEnd(end); // Ensure the new time series ends where requested
		} catch (DataFramishTimeSeriesException e) {
			LOG.error("Failed to make subset for period. " + e.getMessage());
		}
		// The end is finally set to the earlier of the requested end and this series' own end,
		// replacing the value set above.
		if (end.isBefore(this.getTimeSeriesEnd())){
			dfts.setTimeSeriesEnd(end);
		} else dfts.setTimeSeriesEnd(this.getTimeSeriesEnd());
		return dfts;
	}
    
    public List<Instant> getTimeIndex(){
        return timeIndex;
    }
    
    public Map<String,List<Object>> getTimeSeries(){
        return timeSeries;
    }

	public Instant getTimeSeriesEnd() {
		return timeSeriesEnd;
	}
	
	public void setTimeSeriesEnd(Instant timeSeriesEnd) {
		this.timeSeriesEnd = timeSeriesEnd;
	}
	
	public void writeToCsv(Path path) {
		try (FileWriter logFileWriter = new FileWriter(path.toAbsolutePath().toString());
		     BufferedWriter logFile = new BufferedWriter(logFileWriter)) {
			// The header and the rows walk the same HashMap with no changes in between, so the
			// columns line up, in the map's own iteration order.
			logFile.write("time," + String.join(",", this.timeSeries.keySet()));
			logFile.newLine();
			for (int i = 0; i<this.timeIndex.size(); i++){
				logFile.write(this.timeIndex.get(i).getEpochSecond() + ",");
				var iterator = this.timeSeries.values().iterator();
				while (iterator.hasNext()){
					logFile.write(iterator.next().get(i).toString());
					if (iterator.hasNext()){
						logFile.write(",");
					}
				}
				logFile.newLine();
			}
		} catch (IOException e) {
			LOG.error("Failed to write to timeseries. " + e.getMessage());
		}
	}
}
