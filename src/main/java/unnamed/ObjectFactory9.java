/*
 * Pool factory whose create returns a newly built ObjectPool2 on every call.
 */
package unnamed;

final class ObjectFactory9 extends PooledInstanceFactory<ObjectPool2>
{
    @Override
    public ObjectPool2 create() {
        return new ObjectPool2();
    }
}
