package com.bratenor.framework.graphics.engine;

import org.apache.log4j.Logger;
import unnamed.ActionList2;
import unnamed.AnimationBase;
import unnamed.AnmSpriteDefinitionMulti;
import unnamed.ByteReader;
import unnamed.ResourceIds;
import unnamed.SingleElementFrame;
import unnamed.SingleFrameAnimation;
import unnamed.SpriteAnimation;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The ANM animation format.
 *
 * A file holds, in order: the version byte, the frame rate (frames per second, byte), the display
 * scale (float), a flags byte (bit 0: pixel-perfect picking), the textures (short count, then
 * their names), the sprites (short count, then each one's id, texture index, colour slot, texture
 * rectangle u1 v1 u2 v2, size and origin offset), the shared transform and action tables
 * (ActionList2, which ends with the count of definitions), then the sprite definitions, each
 * after its kind byte.
 */
public final class AnmFormat {
    /**
     * Only this version is read; load marks a file of any other version as failed.
     */
    public static final byte VERSION = 1;
    public static final byte KIND_SINGLE_ELEMENT = 0;
    public static final byte KIND_SINGLE_FRAME = 1;
    public static final byte KIND_SPRITE = 2;
    public static final byte KIND_MULTI = 3;

    private AnmFormat() {
    }

    /** One image of an ANM: a rectangle of one of its textures, drawn from its origin. */
    public static final class Sprite {
        public short id;
        public short texture;
        public byte colorSlot;
        public float u1;
        public float v1;
        public float u2;
        public float v2;
        public short width;
        public short height;
        public short offsetX;
        public short offsetY;

        void load(final ByteReader reader) {
            this.id = reader.readShort();
            this.texture = reader.readShort();
            this.colorSlot = reader.readByte();
            this.u1 = reader.readFloat();
            this.v1 = reader.readFloat();
            this.u2 = reader.readFloat();
            this.v2 = reader.readFloat();
            this.width = reader.readShort();
            this.height = reader.readShort();
            this.offsetX = reader.readShort();
            this.offsetY = reader.readShort();
        }
    }

    /**
     * A loaded (or loading) ANM file, shared by reference count. Listeners run once it is loaded.
     */
    public static class Anm {
        private static final Logger LOGGER = Logger.getLogger(Anm.class);
        private static final AtomicInteger LOADER_NUMBER = new AtomicInteger();
        /**
         * LOADING until load ends, then LOADED or FAILED. KILLED is set once the last reference
         * goes, and after that setState changes nothing.
         */
        private static final byte LOADING = 0;
        private static final byte LOADED = 1;
        private static final byte FAILED = 2;
        private static final byte KILLED = 3;

        private final String fileName;
        /**
         * Volatile, so the state checks below read it without taking the listeners lock.
         */
        private volatile byte state = LOADING;
        /**
         * The creator holds the first reference.
         */
        private int referenceCount = 1;
        private final ArrayList<Runnable> listeners = new ArrayList<>();
        private byte frameRate = 25;
        private float displayScale = 1.0f;
        private boolean pixelPerfect;
        private String[] textures = new String[0];
        private Sprite[] sprites = new Sprite[0];
        private final ActionList2 actionList = new ActionList2();
        public AnimationBase[] templates = new AnimationBase[0];

        public Anm(final String fileName) {
            this.fileName = fileName;
        }

        public static Logger getLogger() {
            return LOGGER;
        }

        public static int nextLoaderNumber() {
            return LOADER_NUMBER.incrementAndGet();
        }

        /** The id of a part name, as definitions store it in their source part id. */
        public static int getPartNameId(final String partName) {
            return ResourceIds.computeHash(partName);
        }

        /** Runs the listener once the ANM is loaded: at once when it already is. */
        public static void addListener(final Anm anm, final Runnable listener) {
            boolean loaded;
            // The check and the queueing happen under the lock setState takes. A listener is
            // therefore either queued before the list is drained or run here, and never lost
            // between the two.
            synchronized (anm.listeners) {
                loaded = anm.state == LOADED;
                if (!loaded) {
                    anm.listeners.add(listener);
                }
            }
            // The listener runs outside the lock, so it may add or remove listeners itself.
            if (loaded) {
                listener.run();
            }
        }

        public static void removeListener(final Anm anm, final Runnable listener) {
            synchronized (anm.listeners) {
                anm.listeners.remove(listener);
            }
        }

        /** Reads the file; on a format error the ANM is marked failed and stays empty. */
        public void load(final ByteReader reader) {
            try {
                final byte version = reader.readByte();
                if (version != VERSION) {
                    throw new IllegalStateException("Version d'ANM non supportée : " + version);
                }
                // A signed byte: a stored value over 127 reads as negative, and getFrameRate then
                // gives 25.
                this.frameRate = reader.readByte();
                this.displayScale = reader.readFloat();
                this.pixelPerfect = (reader.readByte() & 1) != 0;
                // Counts are unsigned shorts: & 0xFFFF makes 0xFFFF read as 65535 instead of -1.
                final String[] textures = new String[reader.readShort() & 0xFFFF];
                for (int i = 0; i < textures.length; ++i) {
                    textures[i] = reader.readString();
                }
                final Sprite[] sprites = new Sprite[reader.readShort() & 0xFFFF];
                for (int i = 0; i < sprites.length; ++i) {
                    sprites[i] = new Sprite();
                    sprites[i].load(reader);
                }
                // The action table is read before the definitions, which are built on it. Its load
                // returns the number of definitions that follow.
                final AnimationBase[] templates = new AnimationBase[this.actionList.load(reader, 0)];
                for (int i = 0; i < templates.length; ++i) {
                    templates[i] = this.createDefinition(reader.readByte());
                    templates[i].load(reader);
                }
                // The fields change only after the whole file has been read, so a failure part-way
                // leaves the earlier empty arrays in place.
                this.textures = textures;
                this.sprites = sprites;
                this.templates = templates;
                this.setState(LOADED);
            } catch (RuntimeException e) {
                LOGGER.error("ANM illisible : " + this.fileName, e);
                this.setState(FAILED);
            }
        }

        private AnimationBase createDefinition(final byte kind) {
            switch (kind) {
                case KIND_SINGLE_ELEMENT:
                    return new SingleElementFrame(this.actionList);
                case KIND_SINGLE_FRAME:
                    return new SingleFrameAnimation(this.actionList);
                case KIND_SPRITE:
                    return new SpriteAnimation(this.actionList);
                case KIND_MULTI:
                    return new AnmSpriteDefinitionMulti(this.actionList);
                default:
                    throw new IllegalStateException("Type de définition inconnu : " + kind);
            }
        }

        private void setState(final byte state) {
            final Runnable[] toRun;
            // Listeners are copied and cleared under the lock but run after it is released. FAILED
            // clears them without running them.
            synchronized (this.listeners) {
                // A killed ANM keeps KILLED even if its load finishes later.
                if (this.state == KILLED) {
                    return;
                }
                this.state = state;
                toRun = state == LOADED ? this.listeners.toArray(new Runnable[0]) : new Runnable[0];
                this.listeners.clear();
            }
            for (final Runnable listener : toRun) {
                listener.run();
            }
        }

        public String getFileName() {
            return this.fileName;
        }

        public boolean isLoaded() {
            return this.state == LOADED;
        }

        public boolean isReady() {
            return this.state == LOADED;
        }

        public boolean hasFailed() {
            return this.state == FAILED;
        }

        public boolean isKilled() {
            return this.state == KILLED;
        }

        public synchronized void addReference() {
            ++this.referenceCount;
        }

        /** Drops a reference; the last one kills the ANM and its pending listeners. */
        public synchronized void removeReference() {
            // Locks this, then the listeners. A count that drops to zero or below kills the ANM; a
            // load that ends afterwards runs no listeners.
            if (--this.referenceCount <= 0) {
                synchronized (this.listeners) {
                    this.state = KILLED;
                    this.listeners.clear();
                }
            }
        }

        public synchronized int getReferenceCount() {
            return this.referenceCount;
        }

        public int getFrameRate() {
            // Zero or negative, which includes any stored byte over 127, gives 25.
            return this.frameRate <= 0 ? 25 : this.frameRate;
        }

        public float getDisplayScale() {
            return this.displayScale;
        }

        public boolean isPixelPerfect() {
            return this.pixelPerfect;
        }

        public String getTexture(final int index) {
            return this.textures[index];
        }

        public int getTextureCount() {
            return this.textures.length;
        }

        /** The sprite with the given id, or null. */
        public Sprite getSprite(final short id) {
            // Linear search; the first match wins if ids repeat. Before a load, or after a failed
            // one, the array is empty and this gives null.
            for (final Sprite sprite : this.sprites) {
                if (sprite.id == id) {
                    return sprite;
                }
            }
            return null;
        }

        /** The definition with the given id, or null. */
        public AnimationBase getDefinition(final short id) {
            // Linear search; the first match wins. The result is null while templates is empty.
            for (final AnimationBase definition : this.templates) {
                if (definition.id == id) {
                    return definition;
                }
            }
            return null;
        }

        /** Index of the definition with the given name, or -1. */
        public int indexOf(final String name) {
            // A null name gives -1 without searching; among equal names the first index wins.
            if (name == null) {
                return -1;
            }
            for (int i = 0; i < this.templates.length; ++i) {
                if (name.equals(this.templates[i].m_name)) {
                    return i;
                }
            }
            return -1;
        }

        /** The animation with the given name, or null. */
        public AnimationBase getAnimation(final String name) {
            final int index = this.indexOf(name);
            return index < 0 ? null : this.templates[index];
        }

        @Override
        public String toString() {
            return "Anm{" + this.fileName + '}';
        }
    }
}
