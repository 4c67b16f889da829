/*
 * Mutable integer vector whose x, y and z carry a block displacement and whose p carries power.
 * add and mult change the receiver in place and return it, so calls chain.
 */
package ca.rennera.sentek;

import net.minecraft.util.math.Vec3i;

public class Vector {
    public int x;
    public int y;
    public int z;

    public int p;

    public Vector(int x, int y, int z, int p) {
        this.x = x;
        this.y = y;
        this.z = z;

        this.p = p;
    }

    /**
     * new Vector(5) is (5, 5, 5, 0), so a later mult by a direction keeps one axis and p stays 0.
     */
    public Vector(int v) {
        this(v, v, v, 0);
    }

    public Vector() {
        this(0, 0, 0, 0);
    }

    public Vector add(Vector b) {
        this.x += b.x;
        this.y += b.y;
        this.z += b.z;

        this.p += b.p;

        return this;
    }

    /**
     * The product is component-wise, and every direction has p = 1, so p is never changed by mult.
     */
    public Vector mult(DMultiplier d) {
        Vector b = d.getVector();

        this.x *= b.x;
        this.y *= b.y;
        this.z *= b.z;

        this.p *= b.p;

        return this;
    }

    public Vec3i toVec3i(){
        return new Vec3i(x, y, z);
    }

    public enum DMultiplier {
        /**
         * Each constant is a unit axis step with power factor 1.
         */
        XPOS(new Vector(1, 0, 0, 1)),
        XNEG(new Vector(-1, 0, 0, 1)),

        YPOS(new Vector(0, 1, 0, 1)),
        YNEG(new Vector(0, -1, 0, 1)),

        ZPOS(new Vector(0, 0, 1, 1)),
        ZNEG(new Vector(0, 0, -1, 1));

        private Vector multiplier;

        /**
         * A copy is returned so that mult on the result never alters the constant's shared
         * multiplier.
         */
        public Vector getVector() {
            return new Vector().add(this.multiplier);
        }

        DMultiplier(Vector v) {
            this.multiplier = v;
        }
    }
}
