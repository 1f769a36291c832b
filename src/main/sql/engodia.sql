-- Builds assets/database/engodia.sqlite at build time (build/AarResources.java runs it with sqlite3).
-- Tables and columns are the ones db/DatabaseHelper reads. Dictionary.Hindi holds the Odia meaning.

CREATE TABLE Dictionary (English TEXT, Hindi TEXT, Id TEXT, Fav TEXT);
INSERT INTO Dictionary (English, Hindi, Id, Fav) VALUES
 ('apple', 'ସେଓ', '1', '0'),
 ('beautiful', 'ସୁନ୍ଦର', '2', '0'),
 ('book', 'ବହି', '3', '1'),
 ('boy', 'ବାଳକ', '4', '0'),
 ('brother', 'ଭାଇ', '5', '0'),
 ('city', 'ସହର', '6', '0'),
 ('day', 'ଦିନ', '7', '0'),
 ('eat', 'ଖାଇବା', '8', '0'),
 ('father', 'ବାପା', '9', '0'),
 ('flower', 'ଫୁଲ', '10', '0'),
 ('friend', 'ବନ୍ଧୁ', '11', '0'),
 ('good', 'ଭଲ', '12', '0'),
 ('go', 'ଯିବା', '13', '0'),
 ('happy', 'ଖୁସି', '14', '0'),
 ('house', 'ଘର', '15', '0'),
 ('love', 'ଭଲପାଇବା', '16', '0'),
 ('moon', 'ଜହ୍ନ', '17', '0'),
 ('mother', 'ମା', '18', '0'),
 ('night', 'ରାତି', '19', '0'),
 ('rain', 'ବର୍ଷା', '20', '0'),
 ('river', 'ନଦୀ', '21', '0'),
 ('school', 'ବିଦ୍ୟାଳୟ', '22', '0'),
 ('sister', 'ଭଉଣୀ', '23', '0'),
 ('sun', 'ସୂର୍ଯ୍ୟ', '24', '0'),
 ('teacher', 'ଶିକ୍ଷକ', '25', '0'),
 ('tree', 'ଗଛ', '26', '0'),
 ('water', 'ପାଣି', '27', '1'),
 ('work', 'କାମ', '28', '0');

-- getDictionaryDetail matches by prefix and keeps the last row, so "good" comes before "go".
CREATE TABLE dictEnglish (word TEXT, type TEXT, synonym TEXT, antonym TEXT, example TEXT, meaning TEXT, similar TEXT);
INSERT INTO dictEnglish (word, type, synonym, antonym, example, meaning, similar) VALUES
 ('apple', 'noun', 'fruit', '', 'She ate an apple after lunch.', 'The round fruit of a tree, with red or green skin.', 'pear'),
 ('beautiful', 'adjective', 'pretty', 'ugly', 'The garden looks beautiful in spring.', 'Pleasing to the senses or the mind.', 'lovely'),
 ('book', 'noun', 'volume', '', 'I am reading a book about rivers.', 'A written or printed work of pages bound together.', 'novel'),
 ('good', 'adjective', 'fine', 'bad', 'She is a good teacher.', 'Of high quality or of a pleasing kind.', 'nice'),
 ('go', 'verb', 'leave', 'come', 'We go to school every day.', 'To move from one place to another.', 'travel'),
 ('happy', 'adjective', 'glad', 'sad', 'The children are happy today.', 'Feeling or showing pleasure.', 'cheerful'),
 ('water', 'noun', 'liquid', '', 'Please give me a glass of water.', 'The clear liquid that falls as rain and fills rivers.', 'drink');

-- getGrammarByTense matches by substring and keeps the last row, so each continuous perfect
-- tense comes before the perfect tense whose name it contains.
CREATE TABLE Grammer (tid TEXT, tenses TEXT, structure TEXT, ex1 TEXT, ex2 TEXT, use1 TEXT, use2 TEXT, use3 TEXT, use4 TEXT, field10 TEXT, field11 TEXT, field12 TEXT);
INSERT INTO Grammer (tid, tenses, structure, ex1, ex2, use1, use2, use3, use4, field10, field11, field12) VALUES
 ('1', 'Simple Present', 'Subject + V1 (s/es) + Object', 'She reads a book.', 'They play football every day.', 'Habits and daily routines.', 'General truths and facts.', 'Fixed timetables.', '', '', '', ''),
 ('2', 'Present Continuous', 'Subject + is/am/are + V1 + ing + Object', 'She is reading a book.', 'They are playing football now.', 'Actions happening now.', 'Plans for the near future.', '', '', '', '', ''),
 ('3', 'Present Perfect Continuous', 'Subject + has/have + been + V1 + ing + Object', 'She has been reading since morning.', 'They have been playing for two hours.', 'Actions that began in the past and are still going on.', 'Recent actions whose effect is seen now.', '', '', '', '', ''),
 ('4', 'Present Perfect', 'Subject + has/have + V3 + Object', 'She has read the book.', 'They have finished their work.', 'Actions just completed.', 'Past actions with a result now.', 'Experiences up to now.', '', '', '', ''),
 ('5', 'Simple Past', 'Subject + V2 + Object', 'She read a book yesterday.', 'They played football last week.', 'Actions completed in the past.', 'Past habits.', '', '', '', '', ''),
 ('6', 'Past Continuous', 'Subject + was/were + V1 + ing + Object', 'She was reading a book.', 'They were playing when it rained.', 'Actions in progress at a past time.', 'Two actions going on together in the past.', '', '', '', '', ''),
 ('7', 'Past Perfect Continuous', 'Subject + had + been + V1 + ing + Object', 'She had been reading for an hour.', 'They had been playing before the rain started.', 'Actions that went on up to a point in the past.', '', '', '', '', '', ''),
 ('8', 'Past Perfect', 'Subject + had + V3 + Object', 'She had read the book before the class.', 'They had left when I arrived.', 'An action completed before another past action.', '', '', '', '', '', ''),
 ('9', 'Simple Future', 'Subject + will/shall + V1 + Object', 'She will read a book.', 'They will play football tomorrow.', 'Actions that will happen later.', 'Promises and decisions.', 'Predictions.', '', '', '', ''),
 ('10', 'Future Continuous', 'Subject + will/shall + be + V1 + ing + Object', 'She will be reading at eight.', 'They will be playing tomorrow evening.', 'Actions in progress at a future time.', '', '', '', '', '', ''),
 ('11', 'Future Perfect Continuous', 'Subject + will/shall + have + been + V1 + ing + Object', 'She will have been reading for two hours by noon.', 'They will have been playing for an hour by six.', 'Actions that will go on up to a future time.', '', '', '', '', '', ''),
 ('12', 'Future Perfect', 'Subject + will/shall + have + V3 + Object', 'She will have read the book by Monday.', 'They will have finished the work by evening.', 'Actions that will be completed before a future time.', '', '', '', '', '', '');

CREATE TABLE Sentences (_id TEXT, category TEXT, sentense TEXT, meaning TEXT);
INSERT INTO Sentences (_id, category, sentense, meaning) VALUES
 ('1', 'Greetings', 'Good morning.', 'ସୁପ୍ରଭାତ।'),
 ('2', 'Greetings', 'How are you?', 'ଆପଣ କେମିତି ଅଛନ୍ତି?'),
 ('3', 'Greetings', 'I am fine, thank you.', 'ମୁଁ ଭଲ ଅଛି, ଧନ୍ୟବାଦ।'),
 ('4', 'Greetings', 'What is your name?', 'ଆପଣଙ୍କ ନାମ କ''ଣ?'),
 ('5', 'Greetings', 'Nice to meet you.', 'ଆପଣଙ୍କୁ ଭେଟି ଖୁସି ଲାଗିଲା।'),
 ('6', 'Greetings', 'Good night.', 'ଶୁଭ ରାତ୍ରି।'),
 ('7', 'Travel', 'Where is the bus stand?', 'ବସ୍ ଷ୍ଟାଣ୍ଡ କେଉଁଠି?'),
 ('8', 'Travel', 'How far is the station?', 'ଷ୍ଟେସନ କେତେ ଦୂର?'),
 ('9', 'Travel', 'Please stop here.', 'ଦୟାକରି ଏଠାରେ ରଖନ୍ତୁ।'),
 ('10', 'Travel', 'I want to go to Puri.', 'ମୁଁ ପୁରୀ ଯିବାକୁ ଚାହେଁ।'),
 ('11', 'Food', 'I am hungry.', 'ମୋତେ ଭୋକ ଲାଗୁଛି।'),
 ('12', 'Food', 'Please give me some water.', 'ଦୟାକରି ମୋତେ ଟିକେ ପାଣି ଦିଅନ୍ତୁ।'),
 ('13', 'Food', 'The food is very tasty.', 'ଖାଦ୍ୟ ବହୁତ ସ୍ୱାଦିଷ୍ଟ।'),
 ('14', 'Daily Life', 'What time is it?', 'କେତେ ବାଜିଲାଣି?'),
 ('15', 'Daily Life', 'I am going to school.', 'ମୁଁ ବିଦ୍ୟାଳୟ ଯାଉଛି।'),
 ('16', 'Daily Life', 'Please help me.', 'ଦୟାକରି ମୋତେ ସାହାଯ୍ୟ କରନ୍ତୁ।');

CREATE TABLE TenseSentence (tsid INTEGER PRIMARY KEY, sentence TEXT, tensetype TEXT);
INSERT INTO TenseSentence (tsid, sentence, tensetype) VALUES
 (1, 'He goes to school every day.', 'Simple Present'),
 (2, 'The sun rises in the east.', 'Simple Present'),
 (3, 'She drinks tea in the morning.', 'Simple Present'),
 (4, 'They are watching a film now.', 'Present Continuous'),
 (5, 'I am writing a letter.', 'Present Continuous'),
 (6, 'We are learning English.', 'Present Continuous'),
 (7, 'I have finished my homework.', 'Present Perfect'),
 (8, 'She has visited Puri twice.', 'Present Perfect'),
 (9, 'They have eaten their lunch.', 'Present Perfect'),
 (10, 'It has been raining since morning.', 'Present Perfect Continuous'),
 (11, 'I have been waiting for an hour.', 'Present Perfect Continuous'),
 (12, 'We played cricket yesterday.', 'Simple Past'),
 (13, 'He bought a new bicycle last week.', 'Simple Past'),
 (14, 'She cooked rice for dinner.', 'Simple Past'),
 (15, 'I was reading when you called.', 'Past Continuous'),
 (16, 'They were sleeping at ten.', 'Past Continuous'),
 (17, 'The train had left before we reached.', 'Past Perfect'),
 (18, 'She had finished the work by evening.', 'Past Perfect'),
 (19, 'He had been working there for years.', 'Past Perfect Continuous'),
 (20, 'We had been walking for an hour.', 'Past Perfect Continuous'),
 (21, 'I will call you tomorrow.', 'Simple Future'),
 (22, 'They will visit the temple next week.', 'Simple Future'),
 (23, 'She will pass the exam.', 'Simple Future'),
 (24, 'I will be travelling to Cuttack tomorrow.', 'Future Continuous'),
 (25, 'They will be playing at six.', 'Future Continuous'),
 (26, 'We will have finished the project by Friday.', 'Future Perfect'),
 (27, 'He will have reached home by nine.', 'Future Perfect'),
 (28, 'By June she will have been teaching for ten years.', 'Future Perfect Continuous'),
 (29, 'They will have been living here for a year by May.', 'Future Perfect Continuous'),
 (30, 'My mother makes sweets on festivals.', 'Simple Present');
