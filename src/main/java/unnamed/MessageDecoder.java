/*
 * Turns a numeric message identifier into a newly constructed message object by overriding the
 * creation hook inherited from BaseDecoder. createMessage runs one switch over the identifier, and
 * every matching case builds exactly one class and then breaks. Each call therefore yields a fresh
 * object, and nothing is cached or shared between calls. An identifier with no case is logged as a
 * warning through the class-wide logger and answered with null. The class keeps no per-instance
 * state, so calls need no particular order, and this method only constructs the object and never
 * reads data into it.
 */
package unnamed;

import org.apache.log4j.Logger;

/**
 * Fabrique d'instances de {@link BaseMessage}<br/>
 * en fonction de l'identifiant reçu de la part du jeu
 *
 */
public class MessageDecoder extends BaseDecoder {

	/**
	 * Static, so one logger serves every decoder instance. It is obtained by class, so its log4j
	 * category is this class's fully qualified name, and the configuration for that category
	 * decides whether the unknown-type warnings below are written. Being protected, it can also be
	 * reused by subclasses.
	 */
	protected final static Logger log = Logger.getLogger(MessageDecoder.class);

	@Override
	protected BaseMessage createMessage(int type) {
		// Stays null unless a case matches, so the default branch needs no assignment of its own.
		// The variable is declared as Message but returned as BaseMessage, so every class created
		// below must be a Message, and Message must be assignable to BaseMessage.
		Message message = null;
		// Identifiers are matched exactly, with no ranges or masking. For example, 4115 selects
		// PositionPacket, but 4117, which sits between handled values, falls to default. The
		// labels are listed in ascending order only for reading; keeping that order makes a gap or
		// a reused identifier easy to spot.
		switch (type) {
			// Lowest identifier handled: the chat line. Negative values, zero and anything below
			// this simply reach the default branch.
			case 102:
				// Example: type 102 builds a ChatMessage and the break skips every later case,
				// while type 103 matches nothing and reaches the warning in default.
				message = new ChatMessage();
				// Every case ends in a break like this one. Dropping one would fall through into
				// the next constructor and overwrite the object with the wrong class, so 102 would
				// come back as a MessageEvent.
				break;
			case 105:
				message = new MessageEvent();
				break;
			case 109:
				message = new ChatServerPacket();
				break;
			// Every label from 500 to 596 is even, with gaps such as 510 and 512. An odd value
			// like 501 therefore yields null and a warning.
			case 500:
				message = new Message500();
				break;
			case 502:
				message = new ParsedPacket();
				break;
			case 504:
				message = new Message504();
				break;
			case 506:
				message = new Message506();
				break;
			case 508:
				message = new TextNotificationMessage();
				break;
			case 514:
				message = new Message514();
				break;
			case 516:
				message = new LongValuePacket2();
				break;
			case 526:
				message = new Message526();
				break;
			case 528:
				message = new Message528();
				break;
			// In the even run from 562 to 596, 572 is the one even value with no case, so it
			// returns null while its neighbours 570 and 574 return objects.
			case 562:
				message = new Message562();
				break;
			case 564:
				message = new Message564();
				break;
			case 566:
				message = new StateMessage();
				break;
			case 568:
				message = new ObjectListPacket();
				break;
			case 570:
				message = new Message570();
				break;
			case 574:
				message = new Message574();
				break;
			case 576:
				message = new Message576();
				break;
			case 578:
				message = new ListMessage();
				break;
			case 580:
				message = new Message580();
				break;
			case 582:
				message = new LoginResponsePacket();
				break;
			case 584:
				message = new Message584();
				break;
			case 586:
				message = new Message586();
				break;
			case 588:
				message = new Message588();
				break;
			case 590:
				message = new Message590();
				break;
			case 592:
				message = new Message592();
				break;
			case 594:
				message = new TypedPacket();
				break;
			case 596:
				message = new Message596();
				break;
			// This block mixes parities (1025, 1027, 1037, 1039 are odd, 1028, 1034, 1036, 1042
			// even), so no odd/even rule can be assumed when adding or checking labels here.
			case 1025:
				message = new Message1025();
				break;
			case 1027:
				message = new SkillStateMessage();
				break;
			case 1028:
				message = new Message1028();
				break;
			case 1034:
				message = new Message1034();
				break;
			case 1036:
				message = new Message1036();
				break;
			case 1037:
				message = new Message1037();
				break;
			case 1039:
				message = new ProtocolFlagMessage();
				break;
			case 1042:
				message = new Message1042();
				break;
			// Between 1202 and 1208, the values 1203, 1205 and 1206 have no case and reach
			// default.
			case 1202:
				message = new Message1202();
				break;
			case 1204:
				message = new SecurityCardQuestionMessage();
				break;
			case 1207:
				message = new EmptyResponsePacket();
				break;
			case 1208:
				message = new Message1208();
				break;
			// From 2048 to 2058 the labels go up in steps of two. After that they switch to odd
			// values (2061 to 2069) before returning to even ones.
			case 2048:
				message = new ByteArrayListMessage();
				break;
			case 2050:
				message = new Message2050();
				break;
			case 2052:
				message = new Message2052();
				break;
			case 2054:
				message = new Message2054();
				break;
			case 2056:
				message = new Message2056();
				break;
			case 2058:
				message = new ChunkListPacket();
				break;
			case 2061:
				message = new Message2061();
				break;
			case 2063:
				message = new Message2063();
				break;
			case 2065:
				message = new Message2065();
				break;
			case 2067:
				message = new Message2067();
				break;
			case 2069:
				message = new Message2069();
				break;
			case 2070:
				message = new Message2070();
				break;
			case 2072:
				message = new Message2072();
				break;
			case 2074:
				message = new Message2074();
				break;
			// 2076 through 2081 are all handled, so every value in that stretch returns an object;
			// 2075 is not handled and yields null.
			case 2076:
				message = new Message2076();
				break;
			case 2077:
				message = new Message2077();
				break;
			case 2078:
				message = new Message2078();
				break;
			case 2079:
				message = new Message2079();
				break;
			case 2080:
				message = new Message2080();
				break;
			case 2081:
				message = new KeyValuePacket3();
				break;
			// The next block starts at 3140 after a wide unhandled gap above 2081. Values such as
			// 3142, between 3140 and 3144, return null.
			case 3140:
				message = new Message3140();
				break;
			case 3144:
				message = new Message3144();
				break;
			case 3146:
				message = new Message3146();
				break;
			case 3148:
				message = new ProfilePacket();
				break;
			case 3150:
				message = new Message3150();
				break;
			case 3152:
				message = new StaticIdWidget();
				break;
			case 3154:
				message = new Message3154();
				break;
			case 3156:
				message = new Message3156();
				break;
			case 3158:
				message = new Message3158();
				break;
			case 3160:
				message = new StringPacket4();
				break;
			case 3162:
				message = new Message3162();
				break;
			case 3164:
				message = new Message3164();
				break;
			case 3166:
				message = new NamedTimestampMessage();
				break;
			case 3168:
				message = new Message3168();
				break;
			case 3170:
				message = new Message3170();
				break;
			case 3172:
				message = new Message3172();
				break;
			case 3174:
				message = new Message3174();
				break;
			case 3176:
				message = new Message3176();
				break;
			case 3178:
				message = new Message3178();
				break;
			case 3180:
				message = new IntStatePacket();
				break;
			case 3182:
				message = new Message3182();
				break;
			// 3202 to 3222 then jumps to a lone 3300, so 3250, for instance, falls to default.
			// Note the adjacent trio 3220, 3221 and 3222.
			case 3202:
				message = new Message3202();
				break;
			case 3204:
				message = new UserNameMessage();
				break;
			case 3214:
				message = new Message3214();
				break;
			case 3216:
				message = new Message3216();
				break;
			case 3218:
				message = new UserNamePacket();
				break;
			case 3220:
				message = new ByteValueResponse();
				break;
			case 3221:
				message = new Message3221();
				break;
			case 3222:
				message = new Message3222();
				break;
			case 3300:
				message = new Message3300();
				break;
			// 4000 stands alone. Every value from 4001 up to 4097 is unhandled before the next
			// label, 4098.
			case 4000:
				message = new Packet3();
				break;
			case 4098:
				message = new Message4098();
				break;
			case 4100:
				message = new PackedDataMessage();
				break;
			case 4102:
				message = new Message4102();
				break;
			case 4104:
				message = new Message4104();
				break;
			case 4106:
				message = new Message4106();
				break;
			case 4108:
				message = new Message4108();
				break;
			case 4110:
				message = new TimedStatusPacket();
				break;
			case 4112:
				message = new CharacterStatusMessage();
				break;
			// Neighbouring identifiers here are all taken (4114 to 4116, 4122 to 4128). A new
			// label mistyped by one usually collides with an existing case, which Java reports as
			// a duplicate label at compile time rather than silently remapping a type.
			case 4114:
				message = new ServerInfoPacket2();
				break;
			case 4115:
				message = new PositionPacket();
				break;
			case 4116:
				message = new Message4116();
				break;
			case 4118:
				message = new TimedStatePacket();
				break;
			case 4122:
				message = new Message4122();
				break;
			case 4123:
				message = new Message4123();
				break;
			case 4124:
				message = new Message4124();
				break;
			case 4125:
				message = new Message4125();
				break;
			case 4126:
				message = new UnitPositionPacket();
				break;
			case 4127:
				message = new PositionMessage();
				break;
			case 4128:
				message = new Message4128();
				break;
			case 4130:
				message = new SessionTokenPacket();
				break;
			// Nothing between 4134 and 4141 is handled, so 4136, for example, produces the
			// unknown-type warning.
			case 4134:
				message = new TimedMessage3();
				break;
			case 4141:
				message = new Message4141();
				break;
			case 4142:
				message = new Message4142();
				break;
			case 4168:
				message = new Message4168();
				break;
			case 4170:
				message = new Message4170();
				break;
			case 4172:
				message = new Message4172();
				break;
			case 4174:
				message = new StatusUpdateMessage();
				break;
			case 4176:
				message = new DataPacket2();
				break;
			// 4180 and 4181 are adjacent labels, while 4182 and 4183 have no case before 4184.
			case 4180:
				message = new CommandResponse();
				break;
			case 4181:
				message = new StatusPacket5();
				break;
			case 4184:
				message = new Message4184();
				break;
			case 4186:
				message = new Message4186();
				break;
			case 4188:
				message = new Message4188();
				break;
			// In the group from 4200 to 4220, 4201 is the only odd label; 4208 and 4212 are not
			// handled.
			case 4200:
				message = new Message4200();
				break;
			case 4201:
				message = new PositionPacket2();
				break;
			case 4202:
				message = new Message4202();
				break;
			case 4204:
				message = new Message4204();
				break;
			case 4206:
				message = new Message4206();
				break;
			case 4210:
				message = new Message4210();
				break;
			case 4214:
				message = new Message4214();
				break;
			case 4216:
				message = new Message4216();
				break;
			case 4218:
				message = new Message4218();
				break;
			case 4220:
				message = new Message4220();
				break;
			// 4300 is isolated. Values from 4301 to 4505 all fall to default before the 4506 group
			// begins.
			case 4300:
				message = new GemEffectPacket();
				break;
			case 4506:
				message = new Message4506();
				break;
			case 4508:
				message = new Message4508();
				break;
			case 4520:
				message = new ActivityChangePacket();
				break;
			case 4522:
				message = new Message4522();
				break;
			case 4524:
				message = new Message4524();
				break;
			case 4526:
				message = new Message4526();
				break;
			case 4528:
				message = new Message4528();
				break;
			case 4530:
				message = new Message4530();
				break;
			// In the block from 5200 to 5251, 5251 is the only odd label, so a value such as 5250
			// or 5245 yields null.
			case 5200:
				message = new Message5200();
				break;
			case 5206:
				message = new ResultPacket();
				break;
			case 5208:
				message = new IdListPacket();
				break;
			case 5210:
				message = new ServerStatusMessage();
				break;
			case 5212:
				message = new Message5212();
				break;
			case 5214:
				message = new ServerPacket();
				break;
			case 5216:
				message = new PlayerPositionPacket();
				break;
			case 5222:
				message = new Message5222();
				break;
			case 5224:
				message = new Message5224();
				break;
			case 5226:
				message = new Message5226();
				break;
			case 5228:
				message = new Message5228();
				break;
			case 5232:
				message = new Message5232();
				break;
			case 5234:
				message = new PayloadPacket();
				break;
			case 5236:
				message = new Message5236();
				break;
			case 5238:
				message = new Message5238();
				break;
			case 5240:
				message = new Message5240();
				break;
			case 5242:
				message = new Message5242();
				break;
			case 5244:
				message = new Message5244();
				break;
			case 5251:
				message = new LoginResponse();
				break;
			// 5300, 5302 and 5402 are sparse single labels between the 5200 and 5500 groups.
			case 5300:
				message = new Message5300();
				break;
			case 5302:
				message = new Message5302();
				break;
			case 5402:
				message = new Message5402();
				break;
			// From 5502 to 5563 odd and even labels mix again (5551, 5559, 5563 are odd), with
			// gaps such as 5508 and 5553.
			case 5502:
				message = new CounterPacket();
				break;
			case 5504:
				message = new LongShortPacket();
				break;
			case 5506:
				message = new Message5506();
				break;
			case 5510:
				message = new RectDataPacket();
				break;
			case 5512:
				message = new Message5512();
				break;
			case 5514:
				message = new Message5514();
				break;
			case 5516:
				message = new StatusPacket7();
				break;
			case 5518:
				message = new Message5518();
				break;
			case 5520:
				message = new Message5520();
				break;
			case 5522:
				message = new SessionInfoPacket();
				break;
			case 5524:
				message = new TimestampPacket4();
				break;
			case 5526:
				message = new PlayerInfoPacket();
				break;
			case 5550:
				message = new Message5550();
				break;
			case 5551:
				message = new ItemListPacket();
				break;
			case 5552:
				message = new Message5552();
				break;
			case 5556:
				message = new CompanionInventoryPacket();
				break;
			case 5558:
				message = new Message5558();
				break;
			case 5559:
				message = new Message5559();
				break;
			case 5562:
				message = new Message5562();
				break;
			case 5563:
				message = new ErrorCodeMessage();
				break;
			// Every label from 6002 to 6324 is even, so any odd identifier in that range always
			// reaches default.
			case 6002:
				message = new Message6002();
				break;
			case 6004:
				message = new Message6004();
				break;
			case 6010:
				message = new Message6010();
				break;
			case 6012:
				message = new Message6012();
				break;
			case 6014:
				message = new Message6014();
				break;
			case 6022:
				message = new TimestampPacket2();
				break;
			case 6050:
				message = new Message6050();
				break;
			case 6200:
				message = new Message6200();
				break;
			case 6204:
				message = new Message6204();
				break;
			case 6300:
				message = new AcceptAllPacket();
				break;
			case 6320:
				message = new Message6320();
				break;
			case 6322:
				message = new Message6322();
				break;
			case 6324:
				message = new Message6324();
				break;
			// 7902 to 7906, then 7998, and 8000 begins the next run. 7999 and 8001 are unhandled.
			case 7902:
				message = new Message7902();
				break;
			case 7904:
				message = new Message7904();
				break;
			case 7906:
				message = new Message7906();
				break;
			case 7998:
				message = new SingleByteMessage();
				break;
			case 8000:
				message = new Message8000();
				break;
			case 8002:
				message = new Message8002();
				break;
			case 8004:
				message = new Message8004();
				break;
			// 8004 and 8005 are consecutive, and so are 8042 to 8045 further down.
			case 8005:
				message = new Message8005();
				break;
			case 8006:
				message = new LayerDataPacket();
				break;
			case 8010:
				message = new BinaryDataPacket2();
				break;
			case 8012:
				message = new Message8012();
				break;
			case 8014:
				message = new SequenceNumberMessage();
				break;
			case 8016:
				message = new AwaitedFightersMessage();
				break;
			case 8026:
				message = new Message8026();
				break;
			case 8028:
				message = new Message8028();
				break;
			case 8030:
				message = new ProgressMessage();
				break;
			case 8033:
				message = new ItemPickedUpByOtherMessage();
				break;
			case 8034:
				message = new Message8034();
				break;
			case 8036:
				message = new Message8036();
				break;
			case 8038:
				message = new Event2();
				break;
			case 8040:
				message = new Message8040();
				break;
			case 8042:
				message = new Message8042();
				break;
			case 8043:
				message = new Message8043();
				break;
			case 8044:
				message = new TimestampedDataPacket();
				break;
			case 8045:
				message = new Message8045();
				break;
			// A new group starts at 8100 with gaps between labels, such as 8102, 8112 and 8118.
			case 8100:
				message = new Message8100();
				break;
			case 8104:
				message = new TurnStartMessage();
				break;
			case 8106:
				message = new TurnEndPacket();
				break;
			case 8108:
				message = new Message8108();
				break;
			case 8110:
				message = new SpellCastMessage();
				break;
			case 8114:
				message = new BinaryPacket();
				break;
			case 8116:
				message = new Message8116();
				break;
			case 8120:
				message = new Message8120();
				break;
			case 8122:
				message = new PayloadMessage();
				break;
			case 8124:
				message = new Message8124();
				break;
			case 8150:
				message = new Message8150();
				break;
			case 8154:
				message = new Message8154();
				break;
			case 8156:
				message = new PositionUpdateMessage();
				break;
			case 8158:
				message = new Message8158();
				break;
			case 8200:
				message = new Message8200();
				break;
			case 8202:
				message = new StateReplyPacket();
				break;
			// In the 8300 to 8417 stretch, 8415 and 8417 are the only odd labels, and 8416 is
			// unhandled.
			case 8300:
				message = new FrameEvent();
				break;
			case 8302:
				message = new FightEndPacket();
				break;
			case 8304:
				message = new Message8304();
				break;
			case 8308:
				message = new Message8308();
				break;
			case 8310:
				message = new Message8310();
				break;
			case 8402:
				message = new Message8402();
				break;
			case 8408:
				message = new Message8408();
				break;
			case 8410:
				message = new Message8410();
				break;
			case 8412:
				message = new Message8412();
				break;
			case 8414:
				message = new HeaderPacket();
				break;
			case 8415:
				message = new Message8415();
				break;
			case 8417:
				message = new Message8417();
				break;
			// The 9000s are sparse: 9200, 9201, 9202, then 9301, 9303, 9305, then the 9500s and a
			// single 9602.
			case 9200:
				message = new Message9200();
				break;
			case 9201:
				message = new PacketHeader();
				break;
			case 9202:
				message = new Message9202();
				break;
			case 9301:
				message = new Message9301();
				break;
			case 9303:
				message = new StatusMessage2();
				break;
			case 9305:
				message = new KeyValuePacket();
				break;
			case 9504:
				message = new Message9504();
				break;
			case 9506:
				message = new EntityPositionPacket();
				break;
			case 9508:
				message = new Message9508();
				break;
			case 9602:
				message = new Message9602();
				break;
			// Every label from 10000 to 10120 is even. Unhandled even values also sit inside it,
			// such as 10020, 10026 and 10028.
			case 10000:
				message = new Message10000();
				break;
			case 10002:
				message = new LongDataMessage();
				break;
			case 10004:
				message = new Message10004();
				break;
			case 10006:
				message = new Message10006();
				break;
			case 10008:
				message = new Message10008();
				break;
			case 10010:
				message = new Message10010();
				break;
			case 10012:
				message = new StatusPacket();
				break;
			case 10014:
				message = new ByteStatePacket();
				break;
			case 10016:
				message = new Message10016();
				break;
			case 10018:
				message = new BufferedIntMessage();
				break;
			case 10022:
				message = new Message10022();
				break;
			case 10024:
				message = new ByteStatusMessage();
				break;
			case 10030:
				message = new Message10030();
				break;
			case 10032:
				message = new Message10032();
				break;
			case 10034:
				message = new Message10034();
				break;
			case 10036:
				message = new Message10036();
				break;
			case 10038:
				message = new StatusPacket4();
				break;
			case 10040:
				message = new Message10040();
				break;
			case 10042:
				message = new Message10042();
				break;
			case 10044:
				message = new Message10044();
				break;
			case 10048:
				message = new Message10048();
				break;
			case 10052:
				message = new StateUpdatePacket();
				break;
			case 10054:
				message = new Message10054();
				break;
			case 10056:
				message = new Message10056();
				break;
			case 10058:
				message = new Message10058();
				break;
			case 10060:
				message = new Message10060();
				break;
			case 10062:
				message = new Message10062();
				break;
			case 10064:
				message = new PacketHeader2();
				break;
			case 10106:
				message = new Message10106();
				break;
			case 10108:
				message = new Message10108();
				break;
			case 10114:
				message = new MerchantInventoryPacket();
				break;
			case 10116:
				message = new Message10116();
				break;
			case 10118:
				message = new MerchantInventoryPacket2();
				break;
			case 10120:
				message = new Message10120();
				break;
			// Every label from 11002 to 11232 is even too, so odd identifiers in that range always
			// return null.
			case 11002:
				message = new Message11002();
				break;
			case 11100:
				message = new Message11100();
				break;
			case 11102:
				message = new Message11102();
				break;
			case 11106:
				message = new ShortListPacket();
				break;
			case 11108:
				message = new Message11108();
				break;
			case 11110:
				message = new Message11110();
				break;
			case 11112:
				message = new SizeMessage();
				break;
			case 11118:
				message = new Message11118();
				break;
			case 11120:
				message = new Message11120();
				break;
			case 11122:
				message = new ItemListMessage();
				break;
			case 11130:
				message = new IntValuePacket3();
				break;
			case 11200:
				message = new FailureResponse();
				break;
			case 11202:
				message = new ResourceUpdatePacket();
				break;
			case 11204:
				message = new Message11204();
				break;
			case 11206:
				message = new Message11206();
				break;
			case 11208:
				message = new ServerInfoPacket();
				break;
			case 11210:
				message = new IntPacket();
				break;
			case 11214:
				message = new ZoneInfoPacket();
				break;
			case 11216:
				message = new StatusMessage();
				break;
			case 11218:
				message = new Message11218();
				break;
			case 11220:
				message = new ClientStateMessage();
				break;
			case 11222:
				message = new Message11222();
				break;
			case 11224:
				message = new Message11224();
				break;
			case 11226:
				message = new Message11226();
				break;
			case 11228:
				message = new Message11228();
				break;
			case 11230:
				message = new Message11230();
				break;
			case 11232:
				message = new Message11232();
				break;
			// 12404, 12600 and 12602 are isolated labels; the wide spans around them produce
			// warnings.
			case 12404:
				message = new StatePacket();
				break;
			case 12600:
				message = new Message12600();
				break;
			case 12602:
				message = new TimedCountMessage();
				break;
			case 13000:
				message = new EntryListMessage();
				break;
			case 13004:
				message = new Message13004();
				break;
			case 13010:
				message = new Message13010();
				break;
			case 13102:
				message = new Message13102();
				break;
			case 13103:
				message = new GemResultMessage();
				break;
			case 13106:
				message = new Message13106();
				break;
			case 13108:
				message = new Message13108();
				break;
			case 13200:
				message = new Message13200();
				break;
			case 13202:
				message = new Message13202();
				break;
			// 14011, 14013 and 14015 are the only handled values in the 14000s; 14012 and 14014
			// fall to default.
			case 14011:
				message = new Message14011();
				break;
			case 14013:
				message = new ItemResultPacket();
				break;
			case 14015:
				message = new Message14015();
				break;
			// This block runs from 15001 to 15999 with odd labels scattered throughout, such as
			// 15133, 15317, 15405, 15655, 15671, 15727 and 15997. Parity says nothing about
			// whether a value is handled here.
			case 15001:
				message = new StatusUpdateMessage2();
				break;
			case 15120:
				message = new SuccessPacket();
				break;
			case 15122:
				message = new PacketData();
				break;
			case 15124:
				message = new Message15124();
				break;
			case 15132:
				message = new ValueMessage();
				break;
			case 15133:
				message = new Message15133();
				break;
			case 15134:
				message = new Message15134();
				break;
			case 15200:
				message = new Message15200();
				break;
			case 15202:
				message = new IntPacket2();
				break;
			case 15204:
				message = new KeyValuePacket2();
				break;
			case 15206:
				message = new Message15206();
				break;
			case 15300:
				message = new TwoIntPacket();
				break;
			case 15302:
				message = new Message15302();
				break;
			case 15304:
				message = new DimensionsPacket();
				break;
			case 15306:
				message = new MapInfoPacket();
				break;
			case 15308:
				message = new Message15308();
				break;
			case 15317:
				message = new IntPairMessage();
				break;
			case 15320:
				message = new Message15320();
				break;
			case 15326:
				message = new Message15326();
				break;
			case 15328:
				message = new Message15328();
				break;
			case 15330:
				message = new SlotUpdatePacket();
				break;
			case 15334:
				message = new Message15334();
				break;
			case 15402:
				message = new PropertyBagMessage();
				break;
			case 15405:
				message = new NamedTimestamp();
				break;
			case 15500:
				message = new LocationPacket();
				break;
			case 15502:
				message = new Message15502();
				break;
			case 15510:
				message = new TripleIntPacket();
				break;
			case 15512:
				message = new Message15512();
				break;
			case 15600:
				message = new Message15600();
				break;
			case 15602:
				message = new Message15602();
				break;
			case 15604:
				message = new IndexedTimestampPacket();
				break;
			case 15606:
				message = new Message15606();
				break;
			case 15608:
				message = new FlagStateMessage();
				break;
			case 15610:
				message = new IntPayloadPacket3();
				break;
			case 15612:
				message = new Message15612();
				break;
			case 15614:
				message = new Message15614();
				break;
			case 15616:
				message = new LongArrayPacket();
				break;
			case 15618:
				message = new Message15618();
				break;
			case 15650:
				message = new Message15650();
				break;
			case 15652:
				message = new Message15652();
				break;
			case 15655:
				message = new Message15655();
				break;
			case 15671:
				message = new Message15671();
				break;
			case 15674:
				message = new Message15674();
				break;
			// 15700 to 15730 is mostly even, but 15727 is odd, and 15728 has no case.
			case 15700:
				message = new AckMessage();
				break;
			case 15702:
				message = new Message15702();
				break;
			case 15704:
				message = new Message15704();
				break;
			case 15706:
				message = new Message15706();
				break;
			case 15710:
				message = new Message15710();
				break;
			case 15712:
				message = new Message15712();
				break;
			case 15714:
				message = new Message15714();
				break;
			case 15716:
				message = new Message15716();
				break;
			case 15718:
				message = new Message15718();
				break;
			case 15720:
				message = new TransportStateMessage();
				break;
			case 15722:
				message = new Message15722();
				break;
			case 15724:
				message = new Message15724();
				break;
			case 15726:
				message = new IntMessage();
				break;
			case 15727:
				message = new Message15727();
				break;
			case 15730:
				message = new CharacterBlobMessage();
				break;
			case 15776:
				message = new TypedPacket2();
				break;
			case 15800:
				message = new ConfigSnapshotPacket();
				break;
			case 15802:
				message = new Message15802();
				break;
			case 15804:
				message = new Message15804();
				break;
			// Past 15804 the next label is 15942, so everything in between is unhandled.
			case 15942:
				message = new Message15942();
				break;
			case 15950:
				message = new Message15950();
				break;
			case 15952:
				message = new Message15952();
				break;
			case 15954:
				message = new EventPacket();
				break;
			case 15956:
				message = new IntValuePacket2();
				break;
			case 15958:
				message = new Message15958();
				break;
			case 15960:
				message = new Message15960();
				break;
			case 15962:
				message = new ByteStatusResponse();
				break;
			case 15972:
				message = new Message15972();
				break;
			case 15982:
				message = new PetChangeMessage();
				break;
			case 15990:
				message = new Message15990();
				break;
			case 15992:
				message = new ItemBindMessage();
				break;
			// 15997, 15998 and 15999 are consecutive and close this block. 16000 and above stay
			// unhandled until 20000.
			case 15997:
				message = new ItemInstance2();
				break;
			case 15998:
				message = new Message15998();
				break;
			case 15999:
				message = new Message15999();
				break;
			// The 20000 block ends at 20408. Within it, 20094 to 20100 are all handled, while
			// 20101 is not.
			case 20000:
				message = new Message20000();
				break;
			case 20002:
				message = new Payload();
				break;
			case 20004:
				message = new Message20004();
				break;
			case 20006:
				message = new Message20006();
				break;
			case 20008:
				message = new Message20008();
				break;
			case 20010:
				message = new Message20010();
				break;
			case 20012:
				message = new Message20012();
				break;
			case 20020:
				message = new Message20020();
				break;
			case 20024:
				message = new Message20024();
				break;
			case 20026:
				message = new Message20026();
				break;
			case 20028:
				message = new Message20028();
				break;
			case 20034:
				message = new KeyedBlobPacket();
				break;
			case 20036:
				message = new Message20036();
				break;
			case 20050:
				message = new GuildChangeMessage();
				break;
			case 20054:
				message = new ErrorPacket();
				break;
			case 20056:
				message = new Message20056();
				break;
			case 20059:
				message = new GuildErrorMessage();
				break;
			case 20072:
				message = new Message20072();
				break;
			case 20073:
				message = new Message20073();
				break;
			case 20076:
				message = new BooleanMapPacket();
				break;
			case 20078:
				message = new Message20078();
				break;
			case 20080:
				message = new Message20080();
				break;
			case 20086:
				message = new CharacterListMessage();
				break;
			case 20090:
				message = new Message20090();
				break;
			case 20094:
				message = new Message20094();
				break;
			case 20095:
				message = new IntValuePacket();
				break;
			case 20096:
				message = new CountMessage();
				break;
			case 20097:
				message = new Message20097();
				break;
			case 20098:
				message = new Message20098();
				break;
			case 20099:
				message = new Message20099();
				break;
			case 20100:
				message = new Message20100();
				break;
			case 20102:
				message = new Message20102();
				break;
			case 20300:
				message = new Message20300();
				break;
			case 20400:
				message = new Message20400();
				break;
			case 20402:
				message = new StateMapPacket();
				break;
			case 20404:
				message = new Message20404();
				break;
			case 20406:
				message = new Message20406();
				break;
			case 20408:
				message = new BlockPacket();
				break;
			// 32006 to 32014 hold the highest labels. Any identifier above 32014 always yields
			// null.
			case 32006:
				message = new Message32006();
				break;
			case 32008:
				message = new Message32008();
				break;
			case 32012:
				message = new ItemListPacket2();
				break;
			case 32014:
				// This last case keeps its break too. Without it, type 32014 would fall into
				// default, and a warning would be logged even though an ItemListPacket3 was built
				// and still returned.
				message = new ItemListPacket3();
				break;

			// Reached for every identifier without a case, including values above 32014. Only a
			// warning is logged and nothing is thrown, so the method completes normally. String
			// concatenation renders the int in decimal, so an unknown 103 is logged with 103 at
			// the end of the message.
			default:
				log.warn("Type de message inconnu du d\u00e9codeur : " + type);
		}
		// One variable carries both outcomes, so the caller can tell an unknown identifier from a
		// known one only by checking this value for null; the warning itself does not reach the
		// caller.
		return message;

	}

}
