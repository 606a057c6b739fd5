/*
 * Immutable value that holds five store limits: the storage size cap, the load batch size, the
 * critical-section timeout, the clean-up age and the blob size per row. equals() reads the other
 * object through the EventStoreConfigModel getters, so it matches any implementation of that type
 * that has the same five values. hashCode() folds the same fields in a fixed order.
 */
package event.store;

public final class EventStoreConfig extends EventStoreConfigModel {

  private final long maxStorageSizeInBytes;
  private final int loadBatchSize;
  private final int criticalSectionEnterTimeoutMs;
  private final long eventCleanUpAge;
  private final int maxBlobByteSizePerRow;

  public EventStoreConfig(
      long maxStorageSizeInBytes,
      int loadBatchSize,
      int criticalSectionEnterTimeoutMs,
      long eventCleanUpAge,
      int maxBlobByteSizePerRow) {
    this.maxStorageSizeInBytes = maxStorageSizeInBytes;
    this.loadBatchSize = loadBatchSize;
    this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
    this.eventCleanUpAge = eventCleanUpAge;
    this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
  }

  @Override
  public int getCriticalSectionEnterTimeoutMs() {
    return criticalSectionEnterTimeoutMs;
  }

  @Override
  public long getEventCleanUpAge() {
    return eventCleanUpAge;
  }

  @Override
  public int getLoadBatchSize() {
    return loadBatchSize;
  }

  @Override
  public int getMaxBlobByteSizePerRow() {
    return maxBlobByteSizePerRow;
  }

  @Override
  public long getMaxStorageSizeInBytes() {
    return maxStorageSizeInBytes;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The test is on the abstract type rather than this class, so equality does not depend on the
    // concrete class.
    if (o instanceof EventStoreConfigModel) {
      EventStoreConfigModel that = (EventStoreConfigModel) o;
      return (this.maxStorageSizeInBytes == that.getMaxStorageSizeInBytes())
          && (this.loadBatchSize == that.getLoadBatchSize())
          && (this.criticalSectionEnterTimeoutMs == that.getCriticalSectionEnterTimeoutMs())
          && (this.eventCleanUpAge == that.getEventCleanUpAge())
          && (this.maxBlobByteSizePerRow == that.getMaxBlobByteSizePerRow());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then xors in one field. The field order therefore
    // changes the result.
    int h = 1;
    h *= 1000003;
    // A long is folded by xoring its high and low halves, and the compound assignment narrows the
    // result to int. For example, with 2^32+5 the fold gives 2^32+4, whose int is 4. That turns h
    // from 1000003 into 1000007.
    h ^= (maxStorageSizeInBytes >>> 32) ^ maxStorageSizeInBytes;
    h *= 1000003;
    h ^= loadBatchSize;
    h *= 1000003;
    h ^= criticalSectionEnterTimeoutMs;
    h *= 1000003;
    h ^= (eventCleanUpAge >>> 32) ^ eventCleanUpAge;
    h *= 1000003;
    h ^= maxBlobByteSizePerRow;
    return h;
  }

  @Override
  public String toString() {
    return "EventStoreConfig{"
        + "maxStorageSizeInBytes=" + maxStorageSizeInBytes + ", "
        + "loadBatchSize=" + loadBatchSize + ", "
        + "criticalSectionEnterTimeoutMs=" + criticalSectionEnterTimeoutMs + ", "
        + "eventCleanUpAge=" + eventCleanUpAge + ", "
        + "maxBlobByteSizePerRow=" + maxBlobByteSizePerRow
        + "}";
  }

}
