package com._1c.dmf.sqlframework;

import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;

/**
 * Reflects SQL-server version used by sql layer
 */
public final class MsSqlVersion implements IDbmsVersion, Comparable<MsSqlVersion> {

    /**
     * Sql server 2019.
     */
    public static final MsSqlVersion MSSQL2019 = new MsSqlVersion(15, 0); // NOSONAR
    /**
     * Sql server 2017.
     */
    public static final MsSqlVersion MSSQL2017 = new MsSqlVersion(14, 0); // NOSONAR
    /**
     * Sql server 2016.
     */
    public static final MsSqlVersion MSSQL2016 = new MsSqlVersion(13, 0); // NOSONAR
    /**
     * Sql server 2014.
     */
    public static final MsSqlVersion MSSQL2014 = new MsSqlVersion(12, 0); // NOSONAR
    /**
     * Sql server 2012.
     */
    public static final MsSqlVersion MSSQL2012 = new MsSqlVersion(11, 0); // NOSONAR
    /**
     * Sql server 2008 R2.
     */
    public static final MsSqlVersion MSSQL2008R2 = new MsSqlVersion(10, 50); // NOSONAR
    /**
     * Sql server 2008.
     */
    public static final MsSqlVersion MSSQL2008 = new MsSqlVersion(10, 0); // NOSONAR
    /**
     * Sql server 2005.
     */
    public static final MsSqlVersion MSSQL2005 = new MsSqlVersion(9, 0); // NOSONAR

    private final int major;
    private final int minor;

    /**
     * Creates version instance form string.
     *
     * @param versionString - string must be in <code>major.minor.</code> format
     */
    public MsSqlVersion(String versionString) {
        Preconditions.checkNotNull(versionString);
        // Splits on literal dots. Parts past the second are ignored, so "15.0.4153.1" becomes
        // 15.0.
        String[] parts = versionString.split("\\.");
        // A single part such as "15" fails here with IllegalArgumentException. A non-numeric part
        // fails in parseInt with NumberFormatException.
        Preconditions.checkArgument(parts.length >= 2, "Invalid version format " + versionString);
        major = Integer.parseInt(parts[0]);
        minor = Integer.parseInt(parts[1]);
    }

    /**
     * Creates version instance from major part.
     *
     * @param major - major part of version.
     */
    public MsSqlVersion(int major) {
        // Minor defaults to 0, so MsSqlVersion(14) compares equal to MSSQL2017.
        this(major, 0);
    }

    /**
     * Creates version instance from major and minor parts.
     *
     * @param major - major part of version.
     * @param minor - minor part of version.
     */
    public MsSqlVersion(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    @Override
    public int compareTo(@Nullable MsSqlVersion o) {
        // A null argument sorts below every version.
        if (o == null) {
            return 1;
        }

        // Major decides first and minor only breaks ties, so 10.50 is above 10.0 but below 11.0.
        int result = Integer.compare(major, o.major);
        return result == 0 ? Integer.compare(minor, o.minor) : result;
    }

    @Override
    public String toString() {
        // Prints only major.minor, for example "10.50"; any further parts of a parsed string are
        // not kept.
        return major + "." + minor;
    }
}
