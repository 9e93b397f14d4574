package unnamed;

/**
 * The codec of a weather board (part id 71 of its element): the board keeps no data of its own,
 * so it writes and reads nothing.
 */
final class WeatherBoardCodec extends PartBufferCodec {
    /**
     * The board this codec belongs to; none of its data is encoded.
     */
    final WeatherBoardWindow board;

    WeatherBoardCodec(final WeatherBoardWindow board, final int id) {
        super(id);
        this.board = board;
    }
}
