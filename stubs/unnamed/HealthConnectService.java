// Stand-in for the Health Connect service: keeps inserted records, reads them in pages, computes aggregates; install() hands it to the app's client holder.
package unnamed;

import androidx.health.connect.client.HealthConnectClient;
import androidx.health.connect.client.PermissionController;
import androidx.health.connect.client.aggregate.AggregateMetric;
import androidx.health.connect.client.aggregate.AggregationResult;
import androidx.health.connect.client.aggregate.AggregationResultGroupedByDuration;
import androidx.health.connect.client.aggregate.AggregationResultGroupedByPeriod;
import androidx.health.connect.client.records.*;
import androidx.health.connect.client.records.Record;
import androidx.health.connect.client.records.metadata.DataOrigin;
import androidx.health.connect.client.records.metadata.Metadata;
import androidx.health.connect.client.request.AggregateGroupByDurationRequest;
import androidx.health.connect.client.request.AggregateGroupByPeriodRequest;
import androidx.health.connect.client.request.AggregateRequest;
import androidx.health.connect.client.request.ChangesTokenRequest;
import androidx.health.connect.client.request.ReadRecordsRequest;
import androidx.health.connect.client.response.InsertRecordsResponse;
import androidx.health.connect.client.response.ReadRecordResponse;
import androidx.health.connect.client.response.ReadRecordsResponse;
import androidx.health.connect.client.time.TimeRangeFilter;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.*;
import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class HealthConnectService implements HealthConnectClient {
    private volatile int sdkStatus = SDK_AVAILABLE;
    private final Set<String> granted = Collections.synchronizedSet(new LinkedHashSet<>());
    private volatile String origin = "com.mellano.companion";
    private final Map<String, Record> records = new LinkedHashMap<>();
    private int nextId;

    public int getSdkStatus() {
        return sdkStatus;
    }

    public void setSdkStatus(int status) {
        sdkStatus = status;
    }

    public Set<String> getGranted() {
        return granted;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String packageName) {
        origin = packageName;
    }

    public HealthConnectService install() {
        HealthConnectReader.sdkStatus = context -> sdkStatus;
        HealthConnectReader.factory = context -> this;
        return this;
    }

    @Override
    public PermissionController getPermissionController() {
        return new PermissionController() {
            @Override
            public Object getGrantedPermissions(Continuation<? super Set<String>> c) {
                return new LinkedHashSet<>(granted);
            }

            @Override
            public Object revokeAllPermissions(Continuation<? super kotlin.Unit> c) {
                granted.clear();
                return kotlin.Unit.INSTANCE;
            }
        };
    }

    @Override
    public synchronized Object insertRecords(List<? extends Record> list, Continuation<? super InsertRecordsResponse> c) {
        List<String> ids = new ArrayList<>();
        for (Record record : list) {
            Metadata m = record.getMetadata();
            String id = m.getId().isEmpty() ? "r" + (++nextId) : m.getId();
            DataOrigin from = m.getDataOrigin().getPackageName().isEmpty() ? new DataOrigin(origin) : m.getDataOrigin();
            try {
                java.lang.reflect.Field field = record.getClass().getDeclaredField("metadata");
                field.setAccessible(true);
                field.set(record, new Metadata(m.getRecordingMethod(), id, from, Instant.now(), m.getClientRecordId(), m.getClientRecordVersion(), m.getDevice()));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            records.put(id, record);
            ids.add(id);
        }
        return new InsertRecordsResponse(ids);
    }

    @Override
    public synchronized Object updateRecords(List<? extends Record> list, Continuation<? super kotlin.Unit> c) {
        for (Record record : list) {
            records.put(record.getMetadata().getId(), record);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public synchronized Object deleteRecords(KClass<? extends Record> type, List<String> ids, List<String> clientIds, Continuation<? super kotlin.Unit> c) {
        records.keySet().removeAll(ids);
        records.values().removeIf(r -> clientIds.contains(r.getMetadata().getClientRecordId()));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public synchronized Object deleteRecords(KClass<? extends Record> type, TimeRangeFilter filter, Continuation<? super kotlin.Unit> c) {
        records.values().removeAll(select(type, filter, Collections.emptySet()));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public synchronized <T extends Record> Object readRecord(KClass<T> type, String id, Continuation<? super ReadRecordResponse<T>> c) {
        Record record = records.get(id);
        if (record == null || !JvmClassMappingKt.getJavaClass(type).isInstance(record)) {
            throw new IllegalArgumentException("No record " + id);
        }
        return new ReadRecordResponse<>(record);
    }

    @Override
    public synchronized <T extends Record> Object readRecords(ReadRecordsRequest<T> request, Continuation<? super ReadRecordsResponse<T>> c) {
        List<Record> found = select(request.getRecordType(), request.getTimeRangeFilter(), request.getDataOriginFilter());
        Comparator<Record> byStart = Comparator.comparing(HealthConnectService::startOf);
        found.sort(request.getAscendingOrder() ? byStart : byStart.reversed());
        int from = request.getPageToken() == null ? 0 : Integer.parseInt(request.getPageToken());
        int to = Math.min(found.size(), from + request.getPageSize());
        return new ReadRecordsResponse<>(new ArrayList<>(found.subList(Math.min(from, to), to)), to < found.size() ? String.valueOf(to) : null);
    }

    @Override
    public synchronized Object aggregate(AggregateRequest request, Continuation<? super AggregationResult> c) {
        TimeRangeFilter f = request.getTimeRangeFilter$connect_client_release();
        boolean local = isLocal(f);
        return compute(request.getMetrics$connect_client_release(), request.getDataOriginFilter$connect_client_release(), local,
                local ? millis(f.getLocalStartTime(), Long.MIN_VALUE) : millis(f.getStartTime(), Long.MIN_VALUE),
                local ? millis(f.getLocalEndTime(), Long.MAX_VALUE) : millis(f.getEndTime(), Long.MAX_VALUE));
    }

    @Override
    public synchronized Object aggregateGroupByDuration(AggregateGroupByDurationRequest request, Continuation<? super List<AggregationResultGroupedByDuration>> c) {
        TimeRangeFilter f = request.getTimeRangeFilter$connect_client_release();
        Instant start = isLocal(f) ? f.getLocalStartTime().atZone(ZoneId.systemDefault()).toInstant() : f.getStartTime();
        Instant end = isLocal(f) ? f.getLocalEndTime().atZone(ZoneId.systemDefault()).toInstant() : f.getEndTime();
        Duration slicer = request.getTimeRangeSlicer$connect_client_release();
        List<AggregationResultGroupedByDuration> rows = new ArrayList<>();
        for (Instant from = start; from.isBefore(end); from = from.plus(slicer)) {
            Instant to = from.plus(slicer).isAfter(end) ? end : from.plus(slicer);
            rows.add(new AggregationResultGroupedByDuration(compute(request.getMetrics$connect_client_release(),
                    request.getDataOriginFilter$connect_client_release(), false, from.toEpochMilli(), to.toEpochMilli()),
                    from, to, ZoneId.systemDefault().getRules().getOffset(from)));
        }
        return rows;
    }

    @Override
    public synchronized Object aggregateGroupByPeriod(AggregateGroupByPeriodRequest request, Continuation<? super List<AggregationResultGroupedByPeriod>> c) {
        TimeRangeFilter f = request.getTimeRangeFilter$connect_client_release();
        LocalDateTime start = isLocal(f) ? f.getLocalStartTime() : LocalDateTime.ofInstant(f.getStartTime(), ZoneId.systemDefault());
        LocalDateTime end = isLocal(f) ? f.getLocalEndTime() : LocalDateTime.ofInstant(f.getEndTime(), ZoneId.systemDefault());
        Period slicer = request.getTimeRangeSlicer$connect_client_release();
        List<AggregationResultGroupedByPeriod> rows = new ArrayList<>();
        for (LocalDateTime from = start; from.isBefore(end); from = from.plus(slicer)) {
            LocalDateTime to = from.plus(slicer).isAfter(end) ? end : from.plus(slicer);
            rows.add(new AggregationResultGroupedByPeriod(compute(request.getMetrics$connect_client_release(),
                    request.getDataOriginFilter$connect_client_release(), true, millis(from, 0), millis(to, 0)), from, to));
        }
        return rows;
    }

    @Override
    public Object getChangesToken(ChangesTokenRequest request, Continuation<? super String> c) {
        throw new UnsupportedOperationException("changes are not kept");
    }

    @Override
    public Object getChanges(String token, Continuation<? super androidx.health.connect.client.response.ChangesResponse> c) {
        throw new UnsupportedOperationException("changes are not kept");
    }

    private List<Record> select(KClass<?> type, TimeRangeFilter f, Set<DataOrigin> origins) {
        boolean local = isLocal(f);
        long from = local ? millis(f.getLocalStartTime(), Long.MIN_VALUE) : millis(f.getStartTime(), Long.MIN_VALUE);
        long to = local ? millis(f.getLocalEndTime(), Long.MAX_VALUE) : millis(f.getEndTime(), Long.MAX_VALUE);
        List<Record> found = new ArrayList<>();
        for (Record r : records.values()) {
            if (!JvmClassMappingKt.getJavaClass(type).isInstance(r) || (!origins.isEmpty() && !origins.contains(r.getMetadata().getDataOrigin()))) {
                continue;
            }
            long s = r instanceof IntervalRecord ? time(((IntervalRecord) r).getStartTime(), ((IntervalRecord) r).getStartZoneOffset(), local) : time(startOf(r), ((InstantaneousRecord) r).getZoneOffset(), local);
            long e = r instanceof IntervalRecord ? time(((IntervalRecord) r).getEndTime(), ((IntervalRecord) r).getEndZoneOffset(), local) : s;
            if (e > s ? s < to && e > from : s >= from && s < to) {
                found.add(r);
            }
        }
        return found;
    }

    private AggregationResult compute(Set<AggregateMetric<?>> metrics, Set<DataOrigin> origins, boolean local, long from, long to) {
        Map<String, Long> longs = new HashMap<>();
        Map<String, Double> doubles = new HashMap<>();
        Set<DataOrigin> seen = new HashSet<>();
        for (AggregateMetric<?> metric : metrics) {
            AggregateMetric.AggregationType kind = metric.getAggregationType$connect_client_release();
            double sum = 0, min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
            int n = 0;
            for (Record r : records.values()) {
                if (!origins.isEmpty() && !origins.contains(r.getMetadata().getDataOrigin())) {
                    continue;
                }
                for (double[] p : points(r, metric.getDataTypeName$connect_client_release(), local)) {
                    double v = p[2];
                    if (p[1] > p[0]) {
                        double overlap = Math.min(to, p[1]) - Math.max(from, p[0]);
                        if (overlap <= 0) {
                            continue;
                        }
                        v = kind == AggregateMetric.AggregationType.DURATION ? overlap : kind == AggregateMetric.AggregationType.TOTAL ? v * overlap / (p[1] - p[0]) : v;
                    } else if (p[0] < from || p[0] >= to) {
                        continue;
                    }
                    sum += v;
                    min = Math.min(min, v);
                    max = Math.max(max, v);
                    n++;
                    seen.add(r.getMetadata().getDataOrigin());
                }
            }
            if (n == 0) {
                continue;
            }
            double value = kind == AggregateMetric.AggregationType.AVERAGE ? sum / n : kind == AggregateMetric.AggregationType.MINIMUM ? min
                    : kind == AggregateMetric.AggregationType.MAXIMUM ? max : kind == AggregateMetric.AggregationType.COUNT ? n : sum;
            if (metric.getConverter$connect_client_release() instanceof AggregateMetric.Converter.FromLong) {
                longs.put(metric.getMetricKey(), Math.round(value));
            } else {
                doubles.put(metric.getMetricKey(), value);
            }
        }
        return new AggregationResult(longs, doubles, seen);
    }

    private static List<double[]> points(Record r, String type, boolean local) {
        List<double[]> out = new ArrayList<>();
        if (r instanceof HeartRateRecord && type.equals("HeartRateSeries")) {
            for (HeartRateRecord.Sample s : ((HeartRateRecord) r).getSamples()) {
                long t = time(s.getTime(), ((HeartRateRecord) r).getStartZoneOffset(), local);
                out.add(new double[]{t, t, s.getBeatsPerMinute()});
            }
            return out;
        }
        Double v = null;
        if (r instanceof StepsRecord && type.equals("Steps")) {
            v = (double) ((StepsRecord) r).getCount();
        } else if (r instanceof DistanceRecord && type.equals("Distance")) {
            v = ((DistanceRecord) r).getDistance().getMeters();
        } else if (r instanceof NutritionRecord && type.equals("Nutrition") && ((NutritionRecord) r).getEnergy() != null) {
            v = ((NutritionRecord) r).getEnergy().getKilocalories();
        } else if (r instanceof ActiveCaloriesBurnedRecord && type.equals("ActiveCaloriesBurned")) {
            v = ((ActiveCaloriesBurnedRecord) r).getEnergy().getKilocalories();
        } else if (r instanceof TotalCaloriesBurnedRecord && type.equals("TotalCaloriesBurned")) {
            v = ((TotalCaloriesBurnedRecord) r).getEnergy().getKilocalories();
        } else if (r instanceof HydrationRecord && type.equals("Hydration")) {
            v = ((HydrationRecord) r).getVolume().getLiters();
        } else if (r instanceof FloorsClimbedRecord && type.equals("FloorsClimbed")) {
            v = ((FloorsClimbedRecord) r).getFloors();
        } else if (r instanceof RestingHeartRateRecord && type.equals("RestingHeartRate")) {
            v = (double) ((RestingHeartRateRecord) r).getBeatsPerMinute();
        } else if (r instanceof WeightRecord && type.equals("Weight")) {
            v = ((WeightRecord) r).getWeight().getKilograms();
        } else if ((r instanceof SleepSessionRecord && type.equals("SleepSession")) || (r instanceof ExerciseSessionRecord && type.equals("ExerciseSession"))) {
            v = 0.0;
        }
        if (v == null) {
            return out;
        }
        if (r instanceof IntervalRecord) {
            IntervalRecord i = (IntervalRecord) r;
            out.add(new double[]{time(i.getStartTime(), i.getStartZoneOffset(), local), time(i.getEndTime(), i.getEndZoneOffset(), local), v});
        } else {
            long t = time(startOf(r), ((InstantaneousRecord) r).getZoneOffset(), local);
            out.add(new double[]{t, t, v});
        }
        return out;
    }

    private static Instant startOf(Record r) {
        return r instanceof IntervalRecord ? ((IntervalRecord) r).getStartTime() : ((InstantaneousRecord) r).getTime();
    }

    private static boolean isLocal(TimeRangeFilter f) {
        return f.getLocalStartTime() != null || f.getLocalEndTime() != null;
    }

    private static long time(Instant t, ZoneOffset offset, boolean local) {
        return local ? millis(LocalDateTime.ofInstant(t, offset != null ? offset : ZoneId.systemDefault()), 0) : t.toEpochMilli();
    }

    private static long millis(Instant t, long unbounded) {
        return t == null ? unbounded : t.toEpochMilli();
    }

    private static long millis(LocalDateTime t, long unbounded) {
        return t == null ? unbounded : t.toInstant(ZoneOffset.UTC).toEpochMilli();
    }
}
