/*
 * Immutable value for one scheduled program: numeric id, network id, title, description, live
 * flag, and start, end and first-air dates. equals, hashCode and toString all use the same eight
 * fields, so equal instances always hash alike.
 */
package com.jalmeno.mediaclient.data.local.models;

import java.util.Date;
import java.util.Objects;

public final class Program {
    public final long id;
    public final String networkId;
    public final String title;
    public final String description;
    public final boolean isLive;
    public final Date startDate;
    public final Date endDate;
    public final Date firstAirTime;

    public Program(long id, String networkId,
                   String title, String description,
                   boolean isLive, Date startDate,
                   Date endDate, Date firstAirTime) {
        this.id = id;
        this.networkId = networkId;
        this.title = title;
        this.description = description;
        this.isLive = isLive;
        this.startDate = startDate;
        this.endDate = endDate;
        this.firstAirTime = firstAirTime;
    }

    @Override
    public int hashCode() {
        // Every reference field is dereferenced without a null check, so a null network id, title,
        // description or date throws NullPointerException. That agrees with the programs table,
        // where every column is NOT NULL.
        int result = Long.hashCode(id);
        result = result * 31 + networkId.hashCode();
        result = result * 31 + title.hashCode();
        result = result * 31 + description.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = result * 31 + Boolean.hashCode(isLive);
        result = result * 31 + startDate.hashCode();
        result = result * 31 + endDate.hashCode();
        result = result * 31 + firstAirTime.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Program)) {
            return false;
        }
        Program program = (Program) o;
        // Objects.equals on Date compares the millisecond values from getTime, so two separate
        // Date objects for the same instant are equal.
        return id == program.id
                && Objects.equals(networkId, program.networkId)
                && Objects.equals(title, program.title)
                && Objects.equals(description, program.description)
                && isLive == program.isLive
                && Objects.equals(startDate, program.startDate)
                && Objects.equals(endDate, program.endDate)
                && Objects.equals(firstAirTime, program.firstAirTime);
    }

    @Override
    public String toString() {
        return "Program(id=" + id + ", networkId=" + networkId +
                ", title=" + title + ", description=" + description +
                ", isLive=" + isLive + ", startDate=" + startDate +
                ", endDate=" + endDate + ", firstAirTime=" + firstAirTime + ")";
    }
}
