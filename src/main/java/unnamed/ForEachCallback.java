/*
 * Wraps a dispatch call as an acceptor. Time, owner, region and feed are fixed when the object is
 * made. Each BoatLink passed to accept is forwarded with them to the feed's dispatch, and accept
 * returns true for every link.
 */
package unnamed;

class ForEachCallback implements Acceptor<BoatLink> {
        final long time;
        final ActiveManager owner;
        final DistributionMachine region;
        final BoatDestinationList feed;

        ForEachCallback(BoatDestinationList feed, long time, ActiveManager owner, DistributionMachine region) {
            this.feed = feed;
            this.time = time;
            this.owner = owner;
            this.region = region;
        }

        @Override
        public boolean accept(BoatLink client) {
            feed.dispatch(client, time, owner, region);
            return true;
        }
    }
