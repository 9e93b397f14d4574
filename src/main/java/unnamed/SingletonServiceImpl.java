package unnamed;

/**
 * The instance BindingModule gives for SingletonService.
 */
public class SingletonServiceImpl implements SingletonService {
}
