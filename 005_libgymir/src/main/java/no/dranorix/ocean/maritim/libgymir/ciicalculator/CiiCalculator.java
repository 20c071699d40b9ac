/*
 * Computes CII scores and letter ratings for a vessel from a time series that holds
 * fuel-consumption columns and a distance column. A builder fixes the vessel, which columns hold
 * which fuel, and the distance column. calculateCiiResult then validates the series, trims it to
 * the requested period and walks it row by row in addCiiRatingToTimeSeries, adding per-row and
 * running scores. calculateCiiYearResult repeats the same walk for each UTC calendar year and
 * grades that year's final running score against the year's required value. Required values are
 * the vessel's base value reduced by a static per-year percentage table.
 */
package no.dranorix.ocean.maritim.libgymir.ciicalculator;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import no.dranorix.ocean.maritim.libgymir.logging.DataFramishTimeSeries;
import no.dranorix.ocean.maritim.libgymir.logging.DataFramishTimeSeriesException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CiiCalculator {
  private final Vessel vessel;
  /**
   * Maps each consumption column name to its fuel; several columns may share one fuel, and their
   * values are then summed per row.
   */
  private final Map<String, FuelType> columnNameToFuelTypes;
  private final String distancesColumnName;

  /**
   * Percent reduction of the required CII for each calendar year; it is filled once in the static
   * block and cannot be modified because it comes from Map.of.
   */
  private static final Map<Integer, Double> ciiReductionFactorPerYearInPercent;
  private static final Logger LOG = LoggerFactory.getLogger(CiiCalculator.class);

  private CiiCalculator(Vessel vessel, Map<String, FuelType> columnNameToFuelTypes, String distancesColumnName) {
    this.vessel = vessel;
    this.columnNameToFuelTypes = columnNameToFuelTypes;
    this.distancesColumnName = distancesColumnName;
  }

  public CiiResult calculateCiiResult(DataFramishTimeSeries timeSeries) {
    // Calculate CII score for the entire time series
    return this.calculateCiiResult(timeSeries, timeSeries.getFirstInstantInTimeSeries(),
        timeSeries.getTimeSeriesEnd());
  }

  /**
   * Validates the series, trims it to start..end and scores it. Throws IllegalArgumentException if
   * the time index is out of order, if any configured fuel column is missing, or if the distance
   * column is missing. The whole-period score is the running total on the last row, so the trimmed
   * series must hold at least one row.
   */
  public CiiResult calculateCiiResult(DataFramishTimeSeries timeSeries, Instant start, Instant end) {
    // Sorting a copy and comparing it with the original detects any out-of-order timestamp; equal
    // neighbouring timestamps still pass.
    if (!timeSeries.getTimeIndex().stream().sorted().toList().equals(timeSeries.getTimeIndex())) {
      throw new IllegalArgumentException("Could not calculate CII result. Time series must be ordered.");
    }
    if (!timeSeries.getTimeSeries().keySet().containsAll(this.columnNameToFuelTypes.keySet())) {
      throw new IllegalArgumentException(
          "Could not calculate CII result. Time series does not contain all expected columns.");
    }
    if (!timeSeries.getTimeSeries().containsKey(this.distancesColumnName)) {
      throw new IllegalArgumentException(
          "Could not calculate CII result. Time series does not contain distances column.");
    }
    // Years come from the requested bounds in UTC, not from the data, so a period crossing one new
    // year yields two year keys; a year missing from the reduction table makes the per-year step
    // throw.
    int startYear = ZonedDateTime.ofInstant(start, ZoneId.of("UTC")).getYear();
    int endYear = ZonedDateTime.ofInstant(end, ZoneId.of("UTC")).getYear();
    timeSeries = timeSeries.makeSubsetForPeriod(start, end);
    // See if we can solve this without using a local variable called finalTimeSeries
    DataFramishTimeSeries finalTimeSeries = timeSeries;

    // Each year is scored on its own slice of the already-trimmed series, so the first and last
    // years only count rows inside start..end.
    Map<Integer, CiiYearResult> ciiYearResults = IntStream
        .rangeClosed(startYear, endYear)
        .boxed()
        .collect(Collectors.toMap(year -> year, year -> this.calculateCiiYearResult(year, finalTimeSeries)));

    // Add CII rating to the time series, with columns for running and period CII score
    DataFramishTimeSeries timeSeriesWithRunningCiiRating = this.addCiiRatingToTimeSeries(timeSeries);

    int lastIndex = timeSeriesWithRunningCiiRating.getTimeIndex().size() - 1;
    double lastCiiScoreRunningTotal = (Double) timeSeriesWithRunningCiiRating.getTimeSeries()
        .get("CII score running total").get(lastIndex);

    return new CiiResult(this.vessel, lastCiiScoreRunningTotal, timeSeriesWithRunningCiiRating, ciiYearResults);
  }

  /**
   * Returns a map from letter to upper score bound for the year: letter 'A'+k maps to the required
   * value times ddVector[k], so a four-element vector gives A to D. Years outside the table throw,
   * as in getRequiredCiiForYear.
   */
  public Map<String, Double> getRatingLimitsForYear(int year) {
    // We assume we are given a year we can calculate a required CII value
    double requiredCiiValue = this.getRequiredCiiForYear(year);
    double[] ddVector = this.vessel.getVesselType().getParameterDd();
    Map<String, Double> ratingLimits = new HashMap<>();
    ratingLimits.put("A", requiredCiiValue * ddVector[0]);
    for (int i = 0; i < ddVector.length - 1; i++) {
      ratingLimits.put(String.valueOf((char) ('A' + i + 1)), requiredCiiValue * ddVector[i + 1]);
    }
    return ratingLimits;
  }

  /**
   * Builds a new series holding the non-null original values plus two columns per row: the row's
   * own score, and a score from cumulative emissions over cumulative distance. Each row's
   * emissions are every fuel's summed column values times its conversion factor. A NaN distance or
   * NaN emissions count as zero, so they neither poison the running totals nor drop the row.
   */
  private DataFramishTimeSeries addCiiRatingToTimeSeries(DataFramishTimeSeries timeSeries) {
    DataFramishTimeSeries timeSeriesWithRunningCiiRating = new DataFramishTimeSeries();
    Map<String, List<Object>> timeSeriesData = timeSeries.getTimeSeries();
    Set<String> columnNames = timeSeriesData.keySet();
    List<Instant> timeIndex = timeSeries.getTimeIndex();
    double runningTotalDistance = 0;
    double runningTotalEmissions = 0;
    // Fuels with no configured column are absent from this map, hence the empty-list default
    // below.
    Map<FuelType, List<String>> fuelTypeColumns = findColumnsByFuelType();

    try {
      for (int i = 0; i < timeIndex.size(); i++) {
        Instant currentTimeStamp = timeIndex.get(i);
        // Start by copying original data into the new timeseries,
        // silently skipping null entries
        for (String columnName : columnNames) {
          // Avoid adding null entries to the time series
          if (timeSeriesData.get(columnName).get(i) != null) {
            // Only whole epoch seconds are passed on, so any sub-second part of a timestamp is not
            // kept.
            timeSeriesWithRunningCiiRating.log(currentTimeStamp.getEpochSecond(), columnName,
                timeSeriesData.get(columnName).get(i));
          }
        }
        // Calculate distances and emissions, keeping track of the totals
        double distanceThisStep = (Double) timeSeriesData.get(this.distancesColumnName).get(i);
        if (Double.isNaN(distanceThisStep)) {
          distanceThisStep = 0;
        }
        runningTotalDistance += distanceThisStep;
        // TODO: Here we may encounter NaNs (which we treat as 0) or null (which leads to NullPointerException)
        final int finalI = i;
        double emissionsThisStep = Arrays
            .stream(FuelType.values())
            .map(fuelType -> {
              List<String> thisFuelTypeColumns = fuelTypeColumns.getOrDefault(fuelType,
                  java.util.Collections.emptyList());
              double consumption = thisFuelTypeColumns
                  .stream()
                  .mapToDouble(columnName -> {
                    if (timeSeriesData.get(columnName) == null) {
                      return 0;
                    } else {
                      return (Double) timeSeriesData.get(columnName).get(finalI);
                    }
                  })
                  .sum();
              return consumption * fuelType.getCo2ConversionFactor();
            }).reduce(0.0, Double::sum);
        if (Double.isNaN(emissionsThisStep)) {
          emissionsThisStep = 0.0;
        }
        runningTotalEmissions += emissionsThisStep;

        double ciiScoreThisStep;
        // Zero distance is handled apart: nothing burned gives 0, while burning fuel without
        // moving gives positive infinity, which is above every finite grade boundary.
        if (distanceThisStep == 0) {
          if (emissionsThisStep == 0) {
            // If both distance and emissions are zero, set CII score to zero
            ciiScoreThisStep = 0;
          } else {
            // Can have emissions while being docked, even though we are not moving
            ciiScoreThisStep = Double.POSITIVE_INFINITY;
          }
        } else {
          // For example, one unit of diesel (factor 3.206) over distance 10 with capacity 1000
          // gives 1e6 * 3.206 / (10 * 1000) = 320.6.
          ciiScoreThisStep = 1e6 * emissionsThisStep / (distanceThisStep * this.vessel.getCapacityInTons());
        }
        double runningCiiScore;
        // The same zero rules are applied to the totals; once any distance has accumulated, the
        // running score is finite.
        if (runningTotalDistance == 0) {
          if (runningTotalEmissions == 0) {
            // If both distance and emissions are zero, set CII score to zero
            runningCiiScore = 0;
          } else {
            // Can have emissions while being docked, even though we are not moving
            runningCiiScore = Double.POSITIVE_INFINITY;
          }
        } else {
          runningCiiScore = 1e6 * runningTotalEmissions / (runningTotalDistance * this.vessel.getCapacityInTons());
        }

        // Add the CII scores to the time series
        timeSeriesWithRunningCiiRating.log(currentTimeStamp.getEpochSecond(), "CII score period", ciiScoreThisStep);
        timeSeriesWithRunningCiiRating.log(currentTimeStamp.getEpochSecond(), "CII score running total",
            runningCiiScore);
      }
    } catch (DataFramishTimeSeriesException e) {
      // On a logging failure the error is only logged and the partly filled series is returned, so
      // callers may see fewer rows than the input.
      LOG.error("Could not add CII rating to time series", e);
    }

    // Preserve the end of the original time series
    timeSeriesWithRunningCiiRating.setTimeSeriesEnd(timeSeries.getTimeSeriesEnd());

    return timeSeriesWithRunningCiiRating;
  }

  /**
   * Scores one calendar year: slices the series to that UTC year, runs the same row walk, and
   * grades the last running total against the year's required value. The slice must contain at
   * least one row, and the year must be in the reduction table.
   */
  public CiiYearResult calculateCiiYearResult(int year, DataFramishTimeSeries timeSeries) {
    Instant startOfYear = ZonedDateTime.of(year, 1, 1, 0, 0, 0, 0, ZoneId.of("UTC")).toInstant();
    // The end is the last nanosecond of the year, so the bound stays before the next year's first
    // instant.
    Instant endOfYear = ZonedDateTime.of(year, 12, 31, 23, 59, 59, 999999999, ZoneId.of("UTC")).toInstant();
    DataFramishTimeSeries yearTimeseries = timeSeries.makeSubsetForPeriod(startOfYear, endOfYear);

    // Calculate the CII score for the year
    DataFramishTimeSeries yearTimeseriesWithRunningCiiRating = this.addCiiRatingToTimeSeries(yearTimeseries);
    int lastIndex = yearTimeseriesWithRunningCiiRating.getTimeIndex().size() - 1;
    double lastCiiScoreRunningTotal = (Double) yearTimeseriesWithRunningCiiRating.getTimeSeries()
        .get("CII score running total").get(lastIndex);

    return new CiiYearResult(this.vessel, year, lastCiiScoreRunningTotal,
        translateCiiScoreToRating(lastCiiScoreRunningTotal, this.getRequiredCiiForYear(year)),
        yearTimeseriesWithRunningCiiRating);
  }

  /**
   * Walks the boundaries ddVector[i] * required in order and returns the first letter whose
   * boundary the score does not exceed, with 1e-6 slack for rounding. A score above every
   * boundary, infinity included, gets the letter after the last one: 'E' with four entries. For
   * example, required 10 and vector {0.8, 0.9, 1.1, 1.3} give boundaries 8, 9, 11 and 13, so a
   * score of 9.5 gets 'C'.
   */
  String translateCiiScoreToRating(double ciiScore, double requiredCiiValue) {
    double[] ddVector = this.vessel.getVesselType().getParameterDd();
    String grade = String.valueOf((char) ('A' + ddVector.length));
    for (int i = 0; i < ddVector.length; i++) {
      double gradeBoundary = ddVector[i] * requiredCiiValue;
      if (ciiScore <= gradeBoundary + 1e-6) {
        grade = String.valueOf((char) ('A' + i));
        break;
      }
    }
    return grade;
  }

  /**
   * Computes one aggregate score from column sums over start..end instead of the row walk. NaN and
   * zero distance get no special handling here, so zero distance yields infinity or NaN by double
   * division.
   */
  double calculateCiiScore(DataFramishTimeSeries timeSeries, Instant start, Instant end) {
    double distance = this.calculateDistance(timeSeries, start, end);
    // Calculate CO2 emissions for all fuel types and sum
    double carbonEmissions = Arrays.stream(FuelType.values())
        .map(fuelType -> this.calculateFuelConsumptionByFuelType(timeSeries, fuelType, start, end)
            * fuelType.getCo2ConversionFactor())
        .reduce(0.0, Double::sum);
    // Calculate the CII score
    return 1e6 * carbonEmissions / (distance * this.vessel.getCapacityInTons());
  }

  /**
   * Scales the vessel's base value down by the year's percentage; for example, 2023 at 5.0 gives
   * base * 0.95. Years outside 2019 to 2026 throw IllegalArgumentException.
   */
  public double getRequiredCiiForYear(int year) {
    if (!ciiReductionFactorPerYearInPercent.containsKey(year)) {
      // TODO: Do we need to handle this differently? Default depending on prior or later year?
      throw new IllegalArgumentException("CII reduction factor for year " + year + " does not exist.");
    }
    return this.vessel.getRequiredCiiBaseValue()
        * (1.0 - 0.01 * ciiReductionFactorPerYearInPercent.get(year));
  }

  double calculateDistance(DataFramishTimeSeries timeSeries, Instant start, Instant end) {
    return this.calculateTimeSeriesSum(timeSeries, this.distancesColumnName, start, end);
  }

  double calculateTimeSeriesSum(DataFramishTimeSeries timeSeries, String columnName, Instant start, Instant end) {
    return timeSeries.calculateColumnSumInPeriod(columnName, start, end);
  }

  // These three first methods should be put somewhere else
  Map<FuelType, List<String>> findColumnsByFuelType() {
    // Groups configured column names by fuel and leaves out fuels with no column; each fuel is
    // found by a full scan of the column map.
    return Arrays.stream(FuelType.values())
                 .map(fuelType -> Map.entry(
                     fuelType, getColumnNamesUsingFuelType(fuelType))) // TODO: Optimize by not searching the map multiple times?
                 .filter(entry -> !entry.getValue().isEmpty()) // Only consider non-empty lists of columns
                 .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
  }

  /**
   * Lists the columns configured for exactly this fuel, in the map's iteration order, and is empty
   * when there are none.
   */
  List<String> getColumnNamesUsingFuelType(FuelType fuelType) {
    return this.columnNameToFuelTypes.entrySet()
                                     .stream()
                                     .filter(columnNameToFuelType -> columnNameToFuelType.getValue() == fuelType)
                                     .map(Map.Entry::getKey)
                                     .toList();
  }

  /**
   * Sums every column of this fuel over the start..end slice; a fuel with no column gives 0.0.
   */
  double calculateFuelConsumptionByFuelType(DataFramishTimeSeries timeSeries, FuelType fuelType,
      Instant start, Instant end) {
    DataFramishTimeSeries subset = timeSeries.makeSubsetForPeriod(start, end);
    List<String> columnNames = this.getColumnNamesUsingFuelType(fuelType);
    return columnNames.stream()
                      .map(subset::calculateColumnSum)
                      .reduce(0.0, Double::sum);
  }

  public Vessel getVessel() {
    return vessel;
  }

  /**
   * Returns null for a column that was not registered as a consumer.
   */
  public FuelType getFuelType(String columnName) {
    return this.columnNameToFuelTypes.get(columnName);
  }

  public Map<Integer, Double> getCiiReductionFactorPerYear() {
    return ciiReductionFactorPerYearInPercent;
  }

  /**
   * Collects settings through chained calls; build() requires a vessel, a distance column and at
   * least one consumer, and throws IllegalStateException otherwise.
   */
  public static class CiiCalculatorBuilder {
    private Vessel vessel;
    private final Map<String, FuelType> columnNameToFuelTypes;
    private String distancesColumnName;

    public CiiCalculatorBuilder() {
      this.columnNameToFuelTypes = new HashMap<>();
    }

    public CiiCalculatorBuilder withVessel(Vessel vessel) {
      this.vessel = vessel;
      return this;
    }

    public CiiCalculatorBuilder withConsumer(String columnName, FuelType fuelType) {
      // Registering the same column twice keeps only the last fuel.
      this.columnNameToFuelTypes.put(columnName, fuelType);
      return this;
    }

    public CiiCalculatorBuilder withDistances(String columnName) {
      this.distancesColumnName = columnName;
      return this;
    }

    public CiiCalculator build() {
      if (this.vessel == null) {
        throw new IllegalStateException("Vessel cannot be null");
      }
      if (this.columnNameToFuelTypes.isEmpty()) {
        throw new IllegalStateException("At least one consumer must be specified");
      }
      if (this.distancesColumnName == null) {
        throw new IllegalStateException("Distances column name cannot be null");
      }
      return new CiiCalculator(this.vessel, this.columnNameToFuelTypes, this.distancesColumnName);
    }
  }

  static {
    // Covers only the years 2019 to 2026; Map.of rejects duplicate keys, and the map it returns
    // cannot be modified.
    ciiReductionFactorPerYearInPercent = Map.of(
        2019, 0.0,
        2020, 1.0,
        2021, 2.0,
        2022, 3.0,
        2023, 5.0,
        2024, 7.0,
        2025, 9.0,
        2026, 11.0
    );
  }
}
