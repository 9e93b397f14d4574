package unnamed;

import java.util.ArrayList;

/**
 * A source of the dynamic ambiance: groups of sounds that play, at each tick of the ambiance
 * engine, those of their sounds that are stopped and whose time has come, for the entity the
 * ambiance follows.
 */
public class AmbianceSource {
    private int id;
    private String name;
    /**
     * This is in milliseconds between ticks. It is only stored here, since tick is given its time.
     */
    private long interval;
    private final ArrayList<CompositeChildList> groups = new ArrayList<CompositeChildList>();
    /**
     * This is set by update and used by tick to choose the sounds that suit. It is null until the
     * first update.
     */
    private SoundTarget target;

    public int getId() {
        return this.id;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public long getInterval() {
        return this.interval;
    }

    /**
     * The time between two ticks of the engine (milliseconds).
     */
    public void setInterval(final long interval) {
        this.interval = interval;
    }

    public void attachGroup(final CompositeChildList group) {
        this.groups.add(group);
    }

    public ArrayList<CompositeChildList> getGroups() {
        return this.groups;
    }

    /**
     * Every sound of the source's groups.
     */
    public ArrayList<Stoppable> getStoppables() {
        // A new list is made on each call and filled by visiting every group in order.
        final ArrayList<Stoppable> stoppables = new ArrayList<Stoppable>();
        final Acceptor<Stoppable> collector = new Acceptor<Stoppable>() {
            @Override
            public boolean accept(final Stoppable sound) {
                // add on an ArrayList always gives true.
                return stoppables.add(sound);
            }
        };
        for (int i = 0, size = this.groups.size(); i < size; ++i) {
            this.groups.get(i).visitAll(collector);
        }
        return stoppables;
    }

    /**
     * The entity the ambiance follows has changed or moved.
     */
    public void update(final SoundTarget entity, final long time) {
        this.target = entity;
    }

    /**
     * An element of that kind calls for its sounds: the stopped sounds of the kind play now (only
     * those with that sound id when one is given).
     */
    public void trigger(final long soundId, final Subtype subtype, final ElementKind kind, final long time) {
        // Stopped sounds are gathered from all groups first and then played, so playing one cannot
        // change which are collected.
        final ArrayList<Stoppable> stopped = new ArrayList<Stoppable>();
        for (int i = 0, size = this.groups.size(); i < size; ++i) {
            this.groups.get(i).allStopped(stopped, kind);
        }
        for (int i = 0, size = stopped.size(); i < size; ++i) {
            final Stoppable sound = stopped.get(i);
            // A soundId of 0 or less plays every stopped sound of the kind. A positive id is cast
            // to int to look it up among the sound's ids.
            if (soundId <= 0L || sound.getSoundIds().contains((int) soundId)) {
                sound.play(time);
            }
        }
    }

    /**
     * Plays the sound of that id now, when it is stopped and valid.
     */
    public void seek(final long soundId, final long time) {
        final ArrayList<Stoppable> stoppables = this.getStoppables();
        for (int i = 0, size = stoppables.size(); i < size; ++i) {
            final Stoppable sound = stoppables.get(i);
            // Every sound is searched, and a non-null firstStopped is the test that it is stopped.
            if (sound.getId() == soundId && sound.firstStopped() != null) {
                sound.play(time);
            }
        }
    }

    public void stop(final long time) {
        for (int i = 0, size = this.groups.size(); i < size; ++i) {
            final CompositeChildList group = this.groups.get(i);
            // The group stops first, then the visitor stops each of its sounds.
            group.stop(time);
            group.visitAll(new StopVisitor());
        }
    }

    /**
     * Plays the stopped sounds whose time has come, among those that suit the entity followed.
     */
    public void tick(final long time) {
        final ArrayList<Stoppable> stopped = new ArrayList<Stoppable>();
        for (int i = 0, size = this.groups.size(); i < size; ++i) {
            // Sounds are chosen for the target set by the last update.
            this.groups.get(i).allStopped(stopped, this.target);
        }
        for (int i = 0, size = stopped.size(); i < size; ++i) {
            // Each stopped sound decides from time whether its moment has come.
            stopped.get(i).tick(time);
        }
    }
}
