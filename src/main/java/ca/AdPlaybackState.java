/*
 * Holds a fixed set of ad group start times, one AdGroup per time, plus a resume position. The
 * constructor builds every group empty. equals and hashCode compare the times, the groups and the
 * resume position together, so two states built from the same times are equal.
 */
package ca;

import android.net.Uri;

import java.util.Arrays;

public final class AdPlaybackState {

    public static final class AdGroup {

        public final int index;
        public final Uri[] uris;
        public final int[] states;
        public final long[] durationsUs;

        /**
         * Every group made here has index -1 and empty arrays, so all such groups are equal to one
         * another.
         */
        public AdGroup() {
            this.index = -1;
            this.states = new int[0];
            this.uris = new Uri[0];
            this.durationsUs = new long[0];
        }

        /**
         * Scans forward from the entry after the given index and returns the first index whose
         * state is 0 or 1, or states.length when none is left, so passing -1 searches from the
         * start. For states {2, 0, 3}: from -1 it checks index 0 (2, skipped) and returns 1; from
         * 1 it checks index 2 (3, skipped) and returns 3.
         */
        public int findNextStateIndex(int state) {
            ++state;
            while (state < states.length) {
                int localState = states[state];
                if (localState == 0 || localState == 1) {
                    break;
                }
                ++state;
            }
            return state;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || AdGroup.class != object.getClass()) {
                return false;
            }

            AdGroup adGroup = (AdGroup) object;
            return  index == adGroup.index &&
                    Arrays.equals(uris, adGroup.uris) &&
                    Arrays.equals(states, adGroup.states) &&
                    Arrays.equals(durationsUs, adGroup.durationsUs);
        }

        @Override
        public int hashCode() {
            int result = index;
            result = 31 * result + Arrays.hashCode(uris);
            result = 31 * result + Arrays.hashCode(states);
            result = 31 * result + Arrays.hashCode(durationsUs);
            return result;
        }
    }

    public static final AdPlaybackState EMPTY = new AdPlaybackState();

    public final int adGroupCount;
    public final long[] adGroupTimesUs;
    public final AdGroup[] adGroups;
    public final long adResumePositionUs;

    public AdPlaybackState(long... adGroupTimesUs) {
        int adGroupCount = adGroupTimesUs.length;

        this.adGroupCount = adGroupCount;
        // Copies the argument so later writes to the caller's array do not change this state.
        this.adGroupTimesUs = Arrays.copyOf(adGroupTimesUs, adGroupCount);
        this.adGroups = new AdGroup[adGroupCount];
        for (int i = 0; i < adGroupCount; i++) {
            adGroups[i] = new AdGroup();
        }
        // Every instance built here gets this same resume position, so it never makes two states
        // with equal times differ.
        adResumePositionUs = -9223372036854775807L;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || AdPlaybackState.class != object.getClass()) {
            return false;
        }

        AdPlaybackState that = (AdPlaybackState) object;
        return  adGroupCount == that.adGroupCount
                && adResumePositionUs == that.adResumePositionUs
                && Arrays.equals(adGroupTimesUs, that.adGroupTimesUs)
                && Arrays.equals(adGroups, that.adGroups);
    }

    @Override
    public int hashCode() {
        int result = adGroupCount;
        result = 31 * result;
        // The cast keeps only the low 32 bits of the resume position.
        result = 31 * result + (int) adResumePositionUs;
        result = 31 * result + Arrays.hashCode(adGroupTimesUs);
        result = 31 * result + Arrays.hashCode(adGroups);
        return result;
    }
}
