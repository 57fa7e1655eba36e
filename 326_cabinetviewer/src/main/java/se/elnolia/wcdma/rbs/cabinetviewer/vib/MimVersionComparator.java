package se.elnolia.wcdma.rbs.cabinetviewer.vib;

import java.util.Comparator;
import java.util.StringTokenizer;

/**
 * Compares two MIM version strings.
 */
public class MimVersionComparator implements Comparator {

  /** Name and version/release delimeter. */
  public static final String MIM_NAME_VERSION_DELIMETER = "^";

  /** Version and release delimeter. */
  public static final String MIM_VERSION_RELEASE_DELIMETER = ".";

  /** Compared strings are of the same version. */
  public static final int SAME_VERSION = 0;

  /** First compared string has newer version. */
  public static final int NEWER_VERSION = 1;

  /** First compared string has older version. */
  public static final int OLDER_VERSION = -1;

  /** Compared strings has invalid syntax. */
  public static final int VERSION_SYNTAX_ERROR = Integer.MIN_VALUE;

  /*
   * (non-Javadoc)
   * 
   * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
   */
  public int compare(Object object1, Object object2) {
    // A null argument is reported as a syntax error, not ordered.
    if (object1 == null || object2 == null) {
      return VERSION_SYNTAX_ERROR;
    }
    return compareString(object1.toString(), object2.toString());
  }

  /**
   * Compares two MIM version strings.
   * 
   * @param mimVersionString1
   *          First MIM version string to compare.
   * @param mimVersionString2
   *          Second MIM version string to compare.
   * 
   * @return SAME_VERSION if first and second string are of same version. NEWER_VERSION if the first string contain newer version OLDER_VERSION if the first string
   *         contain older version VERSION_SYNTAX_ERROR if the strings cannot be parsed correctly.
   */
  public int compareString(String mimVersionString1, String mimVersionString2) {
    // Format is name^version.release. For example, "X^3.2" vs "X^3.10" gives OLDER_VERSION,
    // because version and release are compared as numbers, not as text.
    return compareMimVersionData(new MimVersionData(mimVersionString1), new MimVersionData(mimVersionString2));
  }

  private int compareMimVersionData(MimVersionData mimVersion1, MimVersionData mimVersion2) {
    final String name1 = mimVersion1.getName();
    final String name2 = mimVersion2.getName();

    // Both names must be present or both absent. "3.2" vs "X^3.2" gives VERSION_SYNTAX_ERROR.
    if (name1 == null && name2 != null || name1 != null && name2 == null) {
      return VERSION_SYNTAX_ERROR;
    } else if (name1 != null && name2 != null) {
      // Names are compared with String.compareTo, and they decide before any version. "A^9.9" vs
      // "B^1.0" gives OLDER_VERSION.
      final int compareObj = name1.compareTo(name2);

      if (compareObj < 0) {
        return OLDER_VERSION;
      } else if (compareObj > 0) {
        return NEWER_VERSION;
      }
    }

    final int compareVersion = compareVersionOrRelease(mimVersion1.getVersion(), mimVersion2.getVersion());

    // The release matters only when the versions are equal. "3.9" vs "4.0" gives OLDER_VERSION
    // without looking at releases.
    if (compareVersion != VERSION_SYNTAX_ERROR && compareVersion == SAME_VERSION) {
      return compareVersionOrRelease(mimVersion1.getRelease(), mimVersion2.getRelease());
    } else {
      return compareVersion;
    }
  }

  private static int compareVersionOrRelease(String string1, String string2) {
    int version1;
    int version2;

    // A null here means the string did not split into exactly version and release.
    if (string1 == null || string2 == null) {
      return VERSION_SYNTAX_ERROR;
    }

    try {
      version1 = Integer.parseInt(string1);
      version2 = Integer.parseInt(string2);
    } catch (final NumberFormatException e) {
      return VERSION_SYNTAX_ERROR;
    }

    // VERSION_SYNTAX_ERROR is Integer.MIN_VALUE, which a Comparator-based sort reads as "less
    // than". Callers must test for it explicitly.
    if (version1 < version2) {
      return OLDER_VERSION;
    } else if (version1 > version2) {
      return NEWER_VERSION;
    }
    return SAME_VERSION;
  }

  /**
   * MIM version data class.
   */
  public class MimVersionData {

    private String name = null;

    private String version = null;

    private String release = null;

    /**
     * Constructs the MIM version data object.
     * 
     * @param name
     *          Name.
     * @param version
     *          Version.
     * @param release
     *          Release.
     */
    public MimVersionData(String name, String version, String release) {
      this.name = name;
      this.version = version;
      this.release = release;
    }

    /**
     * Constructs the MIM version data object by parse the MIM version string.
     * 
     * @param mimVersionString
     *          The MIM version string in format [[name]MIM_NAME_VERSION_DELIMETER][version]MIM_VERSION_RELEASE_DELIMETER[release].
     */
    public MimVersionData(String mimVersionString) {
      final StringTokenizer nameVersion = new StringTokenizer(mimVersionString, MIM_NAME_VERSION_DELIMETER);

      // StringTokenizer skips empty tokens. Three or more parts, as in "A^B^3.2", leave all fields
      // null.
      if (nameVersion.countTokens() == 2) {
        name = nameVersion.nextToken();
        extractVersionAndRelease(nameVersion.nextToken());
      } else if (nameVersion.countTokens() == 1) {
        extractVersionAndRelease(mimVersionString);
      }
    }

    /**
     * Constructs the MIM version data object.
     * 
     * @param name
     *          Name.
     * @param versionAndRelease
     *          Version and release in format [version]MIM_VERSION_RELEASE_DELIMETER[release].
     */
    public MimVersionData(String name, String versionAndRelease) {
      this.name = name;
      extractVersionAndRelease(versionAndRelease);
    }

    private void extractVersionAndRelease(String versionSting) {
      final StringTokenizer versionRelease = new StringTokenizer(versionSting, MIM_VERSION_RELEASE_DELIMETER);

      // Anything other than exactly two parts leaves version and release null. "3" or "3.2.1" both
      // do.
      if (versionRelease.countTokens() != 2) {
        return;
      }
      version = versionRelease.nextToken();
      release = versionRelease.nextToken();
    }

    /**
     * @return the name
     */
    public String getName() {
      return name;
    }

    /**
     * @return the version
     */
    public String getVersion() {
      return version;
    }

    /**
     * @return the release
     */
    public String getRelease() {
      return release;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    public String toString() {
      final StringBuffer mimVersion = new StringBuffer();

      if (name != null) {
        mimVersion.append(name);
      }
      // The delimiters are always written. An object with no fields prints as "^.".
      mimVersion.append(MIM_NAME_VERSION_DELIMETER);

      if (version != null) {
        mimVersion.append(version);
      } else {
        mimVersion.append("");
      }
      mimVersion.append(MIM_VERSION_RELEASE_DELIMETER);
      if (release != null) {
        mimVersion.append(release);
      } else {
        mimVersion.append("");
      }
      return mimVersion.toString();
    }
  }
}
